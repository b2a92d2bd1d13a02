/*
 * Treats the value as twentieths of a second and formats it in the largest of years, days, hours
 * or minutes above one half, else in seconds.
 */
package unnamed;

final class TimeFormatter implements ValueFormatter
{
	public String format(int value)
	{
		double seconds = value / 20.0;
		double minutes = seconds / 60.0;
		double hours = minutes / 60.0;
		double days = hours / 24.0;
		double years = days / 365.0;

		if (years > 0.5)
		{
			return Stat.decimalFormat.format(years) + " y";
		}

		if (days > 0.5)
		{
			return Stat.decimalFormat.format(days) + " d";
		}

		if (hours > 0.5)
		{
			return Stat.decimalFormat.format(hours) + " h";
		}

		if (minutes > 0.5)
		{
			return Stat.decimalFormat.format(minutes) + " m";
		}

		// Seconds skip decimalFormat, so 5 gives "0.25 s".
		return seconds + " s";
	}
}
