/*
 * Launches video playback through one Function0 with two constructors. One stores a DownloadItem
 * and a message callback, the other a URL string and a NewsDetail. The shared slots source and
 * extra change type with kind, and invoke casts them back to the types its branch expects.
 */
package app.download2;

import androidx.compose.foundation.lazy.LazyItemScope;

import app.download.DownloadItem;
import app.player.PlayerLauncher;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.callaro.app.PlayerActivity;
import com.callaro.app.data.model.NewsDetail;

/**
 * Kind 0 opens a download's URL in an outside player. Kind 1 starts the built-in player. Other
 * kinds do nothing and return kotlin.Unit.INSTANCE.
 */
public final class OpenVideoLambda implements kotlin.jvm.functions.Function0 {

    public final int kind;
    public final Object source;
    public final Context context;
    public final Object extra;


    public OpenVideoLambda(DownloadItem downloadItem, LazyItemScope boxScope, Context context, kotlin.jvm.functions.Function1 function1) {
        this.kind = 0;
        this.source = downloadItem;
        this.context = context;
        this.extra = function1;
    }

    @Override
    public final Object invoke() {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        Object obj = this.source;
        Context context = this.context;
        Object obj2 = this.extra;
        int i = this.kind;
        switch (i) {
            case 0:
                DownloadItem item = (DownloadItem)obj;
                // If b5.l_2.B0 returns true for the URL, nothing is started and no message is
                // sent.
                if (!b5.l_2.B0(item.url)) {
                    kotlin.jvm.functions.Function1 function1 = (kotlin.jvm.functions.Function1)obj2;
                    Object a;
                    // Any Throwable from building the Intent or from startActivity becomes a
                    // Result.Failure; only a failure makes function1 receive the fixed message,
                    // and success leaves a as unit.
                    try {
                        Intent playIntent = new Intent("android.intent.action.VIEW");
                        playIntent.setDataAndType(Uri.parse(item.url), "video/*");
                        // FLAG_ACTIVITY_NEW_TASK allows startActivity from a Context that is not
                        // an Activity; the read grant lets the chosen app open the URI.
                        playIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        // The chooser shows the app picker every time instead of going straight to
                        // a default handler.
                        context.startActivity(Intent.createChooser(playIntent, "پخش با برنامه..."));
                        a = unit;
                    } catch (Throwable th) {
                        a = kotlin.ResultKt.createFailure(th);
                    }
                    if ((a instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) a).exception : null) != null) {
                        function1.invoke("برنامه پخش ویدیو روی گوشی یافت نشد");
                    }
                }
                break;
            case 1:
                // Reading this static initializes PlayerActivity
                String extraUrl = PlayerActivity.EXTRA_URL;
                // The stored String goes to launchDefault as its second argument, and the title of
                // the NewsDetail's item as its third.
                String title = ((NewsDetail)obj2).getItem().getTitle();
                PlayerLauncher.launchDefault(context, (String)obj, title);
                break;
        }
        return unit;
    }

    /**
     * Puts the String in source and the NewsDetail in extra, the slots that case 1 casts back.
     */
    public OpenVideoLambda(Context context, String str, NewsDetail detail) {
        this.kind = 1;
        this.context = context;
        this.source = str;
        this.extra = detail;
    }
}
