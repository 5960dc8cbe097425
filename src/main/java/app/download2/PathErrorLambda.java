package app.download2;

import F4.C_2;

public final class PathErrorLambda implements T4.a_2 {
    public final T4.c_2 onMessage;

    public PathErrorLambda(T4.c_2 function1) {
        this.onMessage = function1;
    }

    @Override
    public final Object invoke() {
        // Always sends this same fixed message and reads nothing from the caller.
        this.onMessage.invoke("پوشه: Download/SampleApp در فایل\u200cمنیجر");
        return C_2.a;
    }
}
