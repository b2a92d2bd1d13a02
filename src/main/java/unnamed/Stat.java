/*
 * Describes one numbered statistic with a name and a formatter that renders its values.
 * Constructing and setAchievement only set fields. register adds the stat to StatList's shared
 * list and id map, rejects a reused id, and looks up its display name in AchievementNames. Both
 * chainable methods return this.
 */
package unnamed;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Locale;

public class Stat
{
	public final int id;
	private final String statName;
	public boolean achievement = false;
	public String displayName;
	private final ValueFormatter formatter;
	static NumberFormat integerFormat = NumberFormat.getIntegerInstance(Locale.US);
	public static ValueFormatter integerFormatter = new IntegerFormatter();
	/**
	 * Always shows two decimals and at least one integer digit, so 0.5 renders "0.50".
	 */
	static DecimalFormat decimalFormat = new DecimalFormat("########0.00");
	public static ValueFormatter timeFormatter = new TimeFormatter();
	public static ValueFormatter distanceFormatter = new DistanceFormatter();

	public Stat(int id, String statName, ValueFormatter formatter)
	{
		this.id = id;
		this.statName = statName;
		this.formatter = formatter;
	}

	public Stat(int id, String statName)
	{
		this(id, statName, integerFormatter);
	}

	public Stat setAchievement()
	{
		achievement = true;
		return this;
	}

	public Stat register()
	{
		// The check comes before any insert, so on a duplicate both StatList collections stay
		// unchanged.
		if (StatList.statById.containsKey(id))
		{
			throw new RuntimeException("Duplicate stat id: \"" + ((Stat)StatList.statById.get(id)).statName + "\" and \"" + statName + "\" at id " + id);
		}

		StatList.allStats.add(this);
		StatList.statById.put(id, this);
		// displayName stays null when the id is not in the achievement map.
		this.displayName = AchievementNames.lookupName(id);
		return this;
	}

	public boolean isSpecial()
	{
		return false;
	}

	public String format(int value)
	{
		return formatter.format(value);
	}

	public String getStatName()
	{
		return statName;
	}

	@Override
	public String toString()
	{
		// Returns the translated stat name, not displayName.
		return TextUtil.translate(statName);
	}
}
