/*
 * Receives log messages at fixed levels.
 */
package unnamed;

public interface LogSink
{
	void info(String message);

	void warning(String message);

	/**
	 * args fill the message's numbered placeholders, so "{0} of {1}" with "one", "two" reads "one
	 * of two".
	 */
	void warningWithArgs(String message, Object... args);

	void warningWithCause(String message, Throwable cause);

	void severe(String message);

	void severeWithCause(String message, Throwable cause);

	void fine(String message);
}
