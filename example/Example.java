/*
 * Plays the host game's part: registers stats, formats their values, looks up an achievement name,
 * logs, and runs a ClientChannel against the stand-in server until its lines have arrived.
 */
import java.net.InetAddress;

import standin.LineServer;
import unnamed.*;

public class Example
{
	public static void main(String[] args) throws Exception
	{
		// register hands back the stat it was called on, so each slot holds a stat already in
		// StatList; ids must not repeat, as a second register of an id throws.
		Stat[] stats = {
			new Stat(1, "stat.jumps", Stat.integerFormatter).register(),
			new Stat(2, "stat.playTime", Stat.timeFormatter).register(),
			new Stat(3, "stat.distanceWalked", Stat.distanceFormatter).register()
		};

		for (Stat stat : stats)
		{
			// Concatenating stat calls toString, which gives the translated key or the key itself,
			// while displayName is null for an untranslated key.
			System.out.println(stat + " (" + stat.displayName + "): " + stat.format(1234567));
		}

		System.out.println("Achievement 3: " + AchievementNames.lookupName(3));

		LogWrapper log = new LogWrapper("example", "Example", "target/example.log");
		log.info("Registered " + StatList.allStats.size() + " stats");
		log.warningWithArgs("Stat {0} has id {1}", stats[0], stats[0].id);
		log.warningWithCause("Example failure", new IllegalStateException("example cause"));

		InetAddress loopback = InetAddress.getLoopbackAddress();
		String[] lines = {"hello", "stats", "bye"};
		LineServer server = new LineServer(loopback, 0, lines);
		ClientPacketHandler handler = new ClientPacketHandler();
		ClientChannel channel = new ClientChannel(handler, loopback, server.getPort());

		// Polls every 25 ms for at most 200 tries (about 5 seconds), stopping early once all three
		// lines have reached the handler through update.
		for (int tries = 0; tries < 200 && handler.getPackets().size() < lines.length; tries++)
		{
			Thread.sleep(25);
			channel.update();
		}

		System.out.println("Packets received from port " + server.getPort() + ": " + handler.getPackets());
		channel.shutdown();
	}
}
