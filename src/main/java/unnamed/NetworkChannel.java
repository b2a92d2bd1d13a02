/*
 * Base network channel: queues the packets its connection receives and, on each update, hands them
 * to its net handler in arrival order, until shutdown.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class NetworkChannel
{
	private final net.minecraft.a.a_2 netHandler;
	private final List received = new ArrayList();
	private boolean running = true;

	public NetworkChannel(net.minecraft.a.a_2 netHandler)
	{
		this.netHandler = netHandler;
	}

	public net.minecraft.a.a_2 getNetHandler()
	{
		return netHandler;
	}

	synchronized void receive(String packet)
	{
		if (running)
		{
			received.add(packet);
		}
	}

	public void update()
	{
		Object[] packets;

		synchronized (this)
		{
			packets = received.toArray();
			received.clear();
		}

		for (Object packet : packets)
		{
			netHandler.handlePacket((String)packet);
		}
	}

	public synchronized void shutdown()
	{
		running = false;
		received.clear();
	}
}
