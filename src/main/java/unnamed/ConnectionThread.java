/*
 * Daemon thread that holds one TCP connection for a NetworkChannel. run reads lines from the
 * socket and keeps them; tick hands the lines read since the last tick to the channel. setAddress
 * moves the connection to another address on the same port; close ends it and run.
 */
package unnamed;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

class ConnectionThread extends Thread
{
	private final NetworkChannel channel;
	private final int port;
	// Guards socket and closed too, and wakes run when either changes.
	private final List lines = new ArrayList();
	private Socket socket;
	private boolean closed = false;

	ConnectionThread(NetworkChannel channel, InetAddress address, int port) throws IOException
	{
		this.channel = channel;
		this.port = port;
		this.socket = new Socket(address, port);
		setDaemon(true);
	}

	@Override
	public void run()
	{
		Socket current = null;

		try
		{
			while ((current = nextSocket(current)) != null)
			{
				read(current);
			}
		}
		catch (InterruptedException e)
		{
			// Interrupted by ClientChannel.shutdown.
		}
	}

	private Socket nextSocket(Socket last) throws InterruptedException
	{
		synchronized (lines)
		{
			while (socket == last && !closed)
			{
				lines.wait();
			}

			return closed ? null : socket;
		}
	}

	private void read(Socket current)
	{
		try
		{
			BufferedReader reader = new BufferedReader(new InputStreamReader(current.getInputStream(), StandardCharsets.UTF_8));
			String line;

			while ((line = reader.readLine()) != null)
			{
				synchronized (lines)
				{
					lines.add(line);
				}
			}
		}
		catch (IOException e)
		{
			// The socket was closed by close or setAddress.
		}
	}

	void tick()
	{
		synchronized (lines)
		{
			for (Object line : lines)
			{
				channel.receive((String)line);
			}

			lines.clear();
		}
	}

	void close()
	{
		synchronized (lines)
		{
			closed = true;
			closeSocket();
			lines.notifyAll();
		}
	}

	void setAddress(InetAddress address)
	{
		synchronized (lines)
		{
			closeSocket();

			try
			{
				socket = new Socket(address, port);
			}
			catch (IOException e)
			{
				throw new UncheckedIOException(e);
			}

			lines.notifyAll();
		}
	}

	private void closeSocket()
	{
		try
		{
			socket.close();
		}
		catch (IOException e)
		{
			// Closing is best effort; the socket is dropped either way.
		}
	}
}
