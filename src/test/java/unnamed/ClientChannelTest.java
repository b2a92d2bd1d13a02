/*
 * Tests ClientChannel against the stand-in server on the loopback address.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.util.Arrays;

import org.junit.Test;

import standin.LineServer;

public class ClientChannelTest
{
	private final InetAddress loopback = InetAddress.getLoopbackAddress();
	private final ClientPacketHandler handler = new ClientPacketHandler();

	/**
	 * Calls update every 10 ms until the handler holds count packets or 400 tries (about 4
	 * seconds) pass; it never fails by itself, so the assert after it reports a timeout.
	 */
	private void updateUntil(ClientChannel channel, int count) throws InterruptedException
	{
		for (int tries = 0; tries < 400 && handler.getPackets().size() < count; tries++)
		{
			Thread.sleep(10);
			channel.update();
		}
	}

	@Test
	public void linesReachHandlerInOrderUntilShutdown() throws Exception
	{
		LineServer server = new LineServer(loopback, 0, "a", "b", "c");
		ClientChannel channel = new ClientChannel(handler, loopback, server.getPort());
		updateUntil(channel, 3);
		assertEquals(Arrays.asList("a", "b", "c"), handler.getPackets());

		channel.shutdown();
		// Once shutdown has run, receive drops the packet, so the update after it delivers nothing
		// and the count stays at 3.
		channel.receive("late");
		channel.update();
		assertEquals(3, handler.getPackets().size());
	}

	@Test(expected = IOException.class)
	public void refusedConnectionThrows() throws Exception
	{
		// Binding port 0 and then closing the socket frees a port that nothing listens on, so the
		// channel's connect is refused.
		ServerSocket free = new ServerSocket(0, 1, loopback);
		free.close();
		new ClientChannel(handler, loopback, free.getLocalPort());
	}

	// getNetHandler casts through getPacketHandler, so this covers both.
	@Test(expected = ClassCastException.class)
	public void otherHandlerFailsTheCast() throws Exception
	{
		LineServer server = new LineServer(loopback, 0);
		new ClientChannel(new net.minecraft.a.a_2()
		{
			@Override
			public void handlePacket(String packet)
			{
			}
		}, loopback, server.getPort()).getNetHandler();
	}

	@Test
	public void setAddressBringsTheNewServersLines() throws Exception
	{
		LineServer first = new LineServer(loopback, 0, "first");
		// The second server listens on another address but on the same port, because setAddress
		// keeps the port and changes only the address.
		new LineServer(InetAddress.getByName("127.0.0.2"), first.getPort(), "second");
		ClientChannel channel = new ClientChannel(handler, loopback, first.getPort());
		updateUntil(channel, 1);
		// The switch waits for "first" to arrive, so the handler's order is fixed as first then
		// second.
		channel.setAddress(InetAddress.getByName("127.0.0.2"));
		updateUntil(channel, 2);
		assertEquals(Arrays.asList("first", "second"), handler.getPackets());
		channel.shutdown();
	}
}
