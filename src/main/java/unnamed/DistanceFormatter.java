/*
 * Formats a centimeter count as km, m or cm, using the largest unit above one half.
 */
package unnamed;

final class DistanceFormatter implements ValueFormatter
{
	public String format(int value)
	{
		double meters = value / 100.0;
		double kilometers = meters / 1000.0;

		// For 75000: 750 m and 0.75 km, giving "0.75 km".
		if (kilometers > 0.5)
		{
			return Stat.decimalFormat.format(kilometers) + " km";
		}

		if (meters > 0.5)
		{
			return Stat.decimalFormat.format(meters) + " m";
		}

		return value + " cm";
	}
}
