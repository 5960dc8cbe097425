/*
 * Reads an image from a content URI inside a coroutine and yields a pair of bytes and MIME type,
 * capping the decoded size near 1920 pixels on the longer side. invokeSuspend reads the same URI
 * up to three times in order: first a bounds-only decode for the dimensions, then a sampled
 * decode, then either JPEG re-encoding at quality 85 or a plain byte read. invoke builds a fresh
 * instance from the captured context and URI through create and starts it at once. The URI must
 * therefore be readable more than once, since every pass opens a new stream.
 */
package app.media;

import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.Pair;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

// Compress and scale an image from a URI.
// If the image cannot be decoded as a bitmap (e.g. non-standard format), the raw bytes are returned as-is.
public final class LargeUriImageLoader extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Pair<? extends byte[], ? extends String>>, Object> {
    /**
     * Used only to reach the ContentResolver, which is fetched again for each stream.
     */
    public final Context $context;
    /**
     * Source URI, opened once per pass, up to three times per run.
     */
    public final Uri $it;

    public LargeUriImageLoader(Context context, Uri uri, Continuation continuation) {
        // Arity 2 matches Function2, scope plus continuation; the continuation is what gets
        // resumed with the result.
        super(2, continuation);
        this.$context = context;
        this.$it = uri;
    }

    @Override
    public final Continuation create(Object value, Continuation<?> completion) {
        // Copies only the two captured fields; the incoming scope value is not stored.
        return new LargeUriImageLoader(this.$context, this.$it, (Continuation) completion);
    }

    @Override // Function2
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Pair<? extends byte[], ? extends String>> continuation) {
        // Starts the body with Unit because there is no earlier suspension result to resume from.
        return ((LargeUriImageLoader) create((Object) coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            // Rethrows if the resumed value is a failure; the body never suspends, so in practice
            // it only sees the Unit from invoke.
            ResultKt.throwOnFailure(result);
            Context context = this.$context;
            ContentResolver contentResolver = context.getContentResolver();
            Uri uri = this.$it;
            // getType can return null when the provider knows no type, so image/jpeg is assumed.
            // This type is only reported on the raw-byte paths; a decoded image is always labelled
            // image/jpeg.
            String type = contentResolver.getType(uri);
            if (type == null) {
                type = "image/jpeg";
            }
            try {
                // First pass reads only the image bounds
                BitmapFactory.Options options = new BitmapFactory.Options();
                int sampleSize = 1;
                // With inJustDecodeBounds set, decodeStream fills outWidth and outHeight without
                // allocating pixels, and the stream is consumed, which is why the next pass
                // reopens the URI.
                options.inJustDecodeBounds = true;
                InputStream boundsStream = context.getContentResolver().openInputStream(uri);
                if (boundsStream != null) {
                    try {
                        BitmapFactory.decodeStream(boundsStream, null, options);
                    } catch (Throwable t) {
                        CloseableKt.closeFinally(boundsStream, t);
                        throw t;
                    }
                    CloseableKt.closeFinally(boundsStream, null);
                }

                // Downsample when the larger side exceeds 1920 pixels, by at least a factor of 2
                int max = Math.max(options.outWidth, options.outHeight);
                if (max > 1920) {
                    // Integer division: 4000 gives ratio 2 and sample 2 (2000 wide); 3000 gives
                    // ratio 1, forced up to 2 (1500); 8000 gives 4 (2000). The result can still be
                    // somewhat above 1920.
                    int ratio = max / 1920;
                    sampleSize = 2;
                    if (ratio >= 2) {
                        sampleSize = ratio;
                    }
                }
                // New options so inJustDecodeBounds is false and this pass really decodes pixels.
                BitmapFactory.Options decodeOptions = new BitmapFactory.Options();
                decodeOptions.inSampleSize = sampleSize;
                Bitmap bitmap = null;
                InputStream bitmapStream = context.getContentResolver().openInputStream(uri);
                if (bitmapStream != null) {
                    try {
                        // A null result here means the data was not decodable, which leads to the
                        // raw-byte path below rather than the catch.
                        bitmap = BitmapFactory.decodeStream(bitmapStream, null, decodeOptions);
                    } catch (Throwable t) {
                        CloseableKt.closeFinally(bitmapStream, t);
                        throw t;
                    }
                    CloseableKt.closeFinally(bitmapStream, null);
                }

                if (bitmap != null) {
                    ByteArrayOutputStream output = new ByteArrayOutputStream();
                    // JPEG carries no alpha, so transparent areas do not survive re-encoding.
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 85, output);
                    // Freed right after compression because only the encoded bytes are returned.
                    if (!bitmap.isRecycled()) {
                        bitmap.recycle();
                    }
                    byte[] compressed = output.toByteArray();
                    return new Pair<>(compressed, "image/jpeg");
                }

                // Not decodable as a bitmap: return the raw bytes with the original type
                byte[] bytes;
                // Third open of the URI; if the resolver returns no stream, an empty array is
                // paired with the type, so callers must handle zero-length data.
                InputStream rawStream = context.getContentResolver().openInputStream(uri);
                if (rawStream != null) {
                    try {
                        bytes = R3.a_2.x(rawStream);
                    } catch (Throwable t) {
                        CloseableKt.closeFinally(rawStream, t);
                        throw t;
                    }
                    CloseableKt.closeFinally(rawStream, null);
                } else {
                    bytes = new byte[0];
                }
                return new Pair<>(bytes, type);
            } catch (Exception e) {
                // Decoding failed: fall back to the raw bytes
                byte[] bytes;
                // Reached when any Exception escapes the passes above; it retries the raw read
                // once, and a failure here propagates to the outer catch.
                InputStream rawStream = context.getContentResolver().openInputStream(uri);
                if (rawStream != null) {
                    try {
                        bytes = R3.a_2.x(rawStream);
                    } catch (Throwable t) {
                        CloseableKt.closeFinally(rawStream, t);
                        throw t;
                    }
                    CloseableKt.closeFinally(rawStream, null);
                } else {
                    bytes = new byte[0];
                }
                return new Pair<>(bytes, type);
            }
        } catch (Throwable undeclared) {
            // Every failure, including checked IOExceptions from openInputStream, is rethrown
            // unchanged so the awaiting coroutine sees the original exception.
            throw sneakyThrow(undeclared);
        }
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased at runtime, so the original throwable is thrown as itself; the
        // RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
