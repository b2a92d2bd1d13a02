/*
 * Holds every registered Stat, in registration order and by id.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class StatList
{
	public static List allStats = new ArrayList();
	public static Map statById = new HashMap();
}
