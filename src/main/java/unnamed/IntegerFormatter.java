/*
 * Formats an int with US digit grouping, such as "1,234,567".
 */
package unnamed;

final class IntegerFormatter implements ValueFormatter
{
	public String format(int value)
	{
		return Stat.integerFormat.format(value);
	}
}
