/*
 * Network channel that runs its traffic on a ConnectionThread started in the constructor. update
 * ticks that thread before the base update, and shutdown closes and interrupts it after the base
 * shutdown.
 */
package unnamed;

import java.io.IOException;
import java.net.InetAddress;

public class ClientChannel extends NetworkChannel
{
	private final ConnectionThread connection;

	public ClientChannel(net.minecraft.a.a_2 netHandler, InetAddress address, int port)
	throws IOException
	{
		super(netHandler);
		connection = new ConnectionThread(this, address, port);
		connection.start();
	}

	@Override
	public void shutdown()
	{
		super.shutdown();
		connection.close();
		connection.interrupt();
	}

	@Override
	public void update()
	{
		connection.tick();
		super.update();
	}

	public ClientPacketHandler getPacketHandler()
	{
		// The handler given to the constructor must be a ClientPacketHandler, or this cast throws
		// ClassCastException.
		return (ClientPacketHandler)super.getNetHandler();
	}

	public void setAddress(InetAddress address)
	{
		connection.setAddress(address);
	}

	@Override
	public net.minecraft.a.a_2 getNetHandler()
	{
		// Returns the same handler through getPacketHandler, with the same cast.
		return getPacketHandler();
	}
}
