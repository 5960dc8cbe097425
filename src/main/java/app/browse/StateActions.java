/*
 * Five no-argument callbacks share this class, chosen by arity. Each reads or changes one
 * MutableState and then calls the stored callback. The arities pass the current filter, flip a
 * boolean and report one of two messages, pass and then clear a text value, or set a flag to true
 * and pass a StateSetter.
 */
package app.browse;

import androidx.compose.runtime.MutableState;

import androidx.datastore.preferences.protobuf.k0_2;

import app.player.StateSetter;

public final class StateActions implements kotlin.jvm.functions.Function0<kotlin.Unit> {
	
	public final int arity;
	public final kotlin.jvm.functions.Function1 callback;
	public final MutableState state;
	
	public StateActions(kotlin.jvm.functions.Function1 callback, MutableState state, int arity) {
		this.arity = arity;
		this.callback = callback;
		this.state = state;
	}
	
	@Override
	public final kotlin.Unit invoke() {
		switch (this.arity) {
			case 0:
				{
					FilterState value = (FilterState)this.state.getValue();
					this.callback.invoke(value);
					return kotlin.Unit.INSTANCE;
				}
			case 1:
				{
					MutableState state = this.state;
					// The message is picked from the value just written, so a state that was true
					// before the click yields the second message.
					state.setValue(Boolean.valueOf(!Boolean.valueOf(((Boolean)state.getValue()).booleanValue()).booleanValue()));
					Boolean value = Boolean.valueOf(((Boolean)state.getValue()).booleanValue());
					String message = value.booleanValue() ? "این خبر نشان شد" : "از نشان\u200cها حذف شد";
					this.callback.invoke(message);
					return kotlin.Unit.INSTANCE;
				}
			case 2:
				{
					MutableState state = this.state;
					String value = (String)state.getValue();
					// The callback receives the text before it is cleared. Swapping these two
					// lines would pass an empty string.
					this.callback.invoke(value);
					state.setValue("");
					return kotlin.Unit.INSTANCE;
				}
			case 3:
				{
					MutableState state = this.state;
					// Same as arity 1, except the current value is read through k0_2.l.
					state.setValue(Boolean.valueOf(!k0_2.l(state)));
					Boolean value = Boolean.valueOf(((Boolean)state.getValue()).booleanValue());
					String message = value.booleanValue() ? "این خبر نشان شد" : "از نشان\u200cها حذف شد";
					this.callback.invoke(message);
					return kotlin.Unit.INSTANCE;
				}
			default:
				{
					Boolean value = Boolean.valueOf(true);
					MutableState state = this.state;
					state.setValue(Boolean.valueOf(value.booleanValue()));
					// The state is already true when the StateSetter built with 12 is passed on.
					StateSetter setter = new StateSetter(state, 12);
					this.callback.invoke(setter);
					return kotlin.Unit.INSTANCE;
				}
		}
	}
	
}
