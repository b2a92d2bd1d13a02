/*
 * Renders one stat value as display text.
 */
package unnamed;

public interface ValueFormatter
{
	String format(int value);
}
