/*
 * Each time it runs, sends one fixed folder-path message through the captured callback and returns
 * kotlin.Unit.INSTANCE.
 */
package app.download2;


public final class PathErrorLambda implements kotlin.jvm.functions.Function0 {
    public final kotlin.jvm.functions.Function1 onMessage;

    public PathErrorLambda(kotlin.jvm.functions.Function1 function1) {
        this.onMessage = function1;
    }

    @Override
    public final Object invoke() {
        this.onMessage.invoke("پوشه: Download/SampleApp در فایل\u200cمنیجر");
        return kotlin.Unit.INSTANCE;
    }
}
