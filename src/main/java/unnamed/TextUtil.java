/*
 * Translates keys through the key=value table in the classpath resource /lang/en_US.lang, loaded
 * once. A key missing from the table comes back unchanged.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.util.Properties;

public class TextUtil
{
	private static final Properties table = new Properties();

	static
	{
		try (InputStream in = TextUtil.class.getResourceAsStream("/lang/en_US.lang"))
		{
			table.load(in);
		}
		catch (IOException e)
		{
			throw new UncheckedIOException(e);
		}
	}

	public static String translate(String key)
	{
		return table.getProperty(key, key);
	}
}
