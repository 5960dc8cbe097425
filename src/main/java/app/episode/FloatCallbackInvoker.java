package app.episode;

public final class FloatCallbackInvoker implements T4.a_2 {

    public final T4.c_2 callback;
    public final float value;


    public FloatCallbackInvoker(T4.c_2 callback, float value) {
        this.callback = callback;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        // The float is boxed, so callback receives a Float fixed at construction.
        Float boxed = this.value;
        this.callback.invoke(boxed);
        return F4.C_2.a;
    }
}
