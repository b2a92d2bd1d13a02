/*
 * Loads id-to-name pairs from the classpath resource /achievement/map.txt once, when the class
 * initializes, and answers lookups from that map.
 */
package unnamed;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.Map;

public class AchievementNames
{
	public static AchievementNames instance = new AchievementNames();
	private Map names = new HashMap();

	private AchievementNames()
	{
		try (BufferedReader reader = new BufferedReader(new InputStreamReader(AchievementNames.class.getResourceAsStream("/achievement/map.txt"))))
		{
			String line;

			while ((line = reader.readLine()) != null)
			{
				// Each line must read "id,name". A line with no comma or with a non-numeric id
				// throws, which ends reading and keeps only the pairs loaded so far.
				String[] parts = line.split(",");
				int id = Integer.parseInt(parts[0]);

				names.put(id, parts[1]);
			}
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}

	public static String lookupName(int id)
	{
		// Returns null for an id absent from the file.
		return (String) instance.names.get(id);
	}
}
