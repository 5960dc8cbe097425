/*
 * Loads the content behind a Uri as a coroutine body and returns a Pair of bytes and a MIME type.
 * It first reads only the image's size, then picks a sample size and decodes a smaller bitmap,
 * which it re-encodes as JPEG at quality 85 and labels "image/jpeg". If decoding gives no bitmap,
 * the raw bytes are returned with the type the ContentResolver reported. If any Exception is
 * thrown along the way, the raw bytes are read again as a fallback. Each step opens its own input
 * stream on the Uri, so one call may open it up to three times.
 */
package app.settings;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;

public final class UriImageLoader extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final Context context;
    public final Uri uri;

    public UriImageLoader(Context context, Uri uri, kotlin.coroutines.Continuation continuation) {
        // The arity of 2 matches the (scope, continuation) form of invoke.
        super(2, continuation);
        this.context = context;
        this.uri = uri;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        return new UriImageLoader(this.context, this.uri, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Creates a new instance and runs its body straight away, passing Unit as the result.
        return ((UriImageLoader) create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            // Rethrows right away if the result passed in is a failure.
            kotlin.ResultKt.throwOnFailure(result);
            Context context = this.context;
            Uri uri = this.uri;
            String type = context.getContentResolver().getType(uri);
            if (type == null) {
                // Used only when the ContentResolver reports no type. It labels the raw-byte
                // returns; the re-encoded path always reports "image/jpeg".
                type = "image/jpeg";
            }
            try {
                // Read only the image bounds first
                BitmapFactory.Options options = new BitmapFactory.Options();
                options.inJustDecodeBounds = true;
                InputStream boundsStream = context.getContentResolver().openInputStream(uri);
                if (boundsStream != null) {
                    Throwable failure = null;
                    try {
                        // With inJustDecodeBounds set, this call fills in outWidth and outHeight
                        // only. No bitmap is kept from it.
                        BitmapFactory.decodeStream(boundsStream, null, options);
                    } catch (Throwable th) {
                        failure = th;
                        throw th;
                    } finally {
                        // Runs on both success and failure. The caught throwable is passed along
                        // and then rethrown.
                        V4.a_2.m(boundsStream, failure);
                    }
                }
                // Downsample so the longer side ends up near 1024 pixels
                int maxDimension = Math.max(options.outWidth, options.outHeight);
                int sampleSize = 1;
                if (maxDimension > 1024) {
                    // The integer division rounds down. For 1500 the ratio is 1 and sampleSize is
                    // forced to 2. For 3000 the ratio is 2, and for 5000 it is 4.
                    int ratio = maxDimension / 1024;
                    sampleSize = 2;
                    if (ratio >= 2) {
                        sampleSize = ratio;
                    }
                }
                BitmapFactory.Options decodeOptions = new BitmapFactory.Options();
                decodeOptions.inSampleSize = sampleSize;
                // A new stream is needed because the bounds pass used up and closed the first one.
                InputStream decodeStream = context.getContentResolver().openInputStream(uri);
                Bitmap bitmap = null;
                if (decodeStream != null) {
                    Throwable failure = null;
                    try {
                        bitmap = BitmapFactory.decodeStream(decodeStream, null, decodeOptions);
                    } catch (Throwable th) {
                        failure = th;
                        throw th;
                    } finally {
                        V4.a_2.m(decodeStream, failure);
                    }
                }
                if (bitmap != null) {
                    ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
                    // The bitmap is always written out as JPEG, whatever its source type.
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 85, outputStream);
                    if (!bitmap.isRecycled()) {
                        // Safe to free here, because the compressed bytes are already in
                        // outputStream.
                        bitmap.recycle();
                    }
                    return new kotlin.Pair(outputStream.toByteArray(), "image/jpeg");
                }
                // Reached when decodeStream returned null or no stream could be opened. The bytes
                // are returned unchanged, together with the resolved type.
                InputStream rawStream = context.getContentResolver().openInputStream(uri);
                byte[] bytes;
                if (rawStream != null) {
                    Throwable failure = null;
                    try {
                        bytes = R3.a_2.x(rawStream);
                    } catch (Throwable th) {
                        failure = th;
                        throw th;
                    } finally {
                        V4.a_2.m(rawStream, failure);
                    }
                } else {
                    // An unopenable Uri gives an empty array rather than an error.
                    bytes = new byte[0];
                }
                return new kotlin.Pair(bytes, type);
            } catch (Exception unused) {
                // Fall back to the raw bytes of the content
                InputStream fallbackStream = context.getContentResolver().openInputStream(uri);
                byte[] fallbackBytes;
                if (fallbackStream != null) {
                    Throwable failure = null;
                    try {
                        fallbackBytes = R3.a_2.x(fallbackStream);
                    } catch (Throwable th) {
                        failure = th;
                        throw th;
                    } finally {
                        V4.a_2.m(fallbackStream, failure);
                    }
                } else {
                    fallbackBytes = new byte[0];
                }
                return new kotlin.Pair(fallbackBytes, type);
            }
        } catch (Throwable throwable) {
            // Rethrows the original throwable unchanged, including checked ones. The return value
            // exists only so that this line can be written as a throw.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast targets an erased type parameter, so it never fails at runtime, and the
        // throwable keeps its real class.
        throw (T) thrown;
    }
}
