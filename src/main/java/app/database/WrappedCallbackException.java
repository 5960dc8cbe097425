package app.database;

// Runtime exception that carries a callback name code and the error that caused it.
public final class WrappedCallbackException extends RuntimeException
{

	public final int callbackName;
	public final Throwable cause;

	public WrappedCallbackException(final int callbackName, final Throwable cause)
	{
		super(cause);
		this.callbackName = callbackName;
		this.cause = cause;
	}

	/**
	 * Returns the stored field rather than the cause slot kept by Throwable.
	 */
	@Override
	public final Throwable getCause()
	{
		return cause;
	}

}
