/* Stand-in for the game's server: sends each client that connects the lines it was given, then closes that client. */
package standin;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

public class LineServer extends Thread
{
	private final ServerSocket server;
	private final String[] lines;

	// Binds address and port (0 picks a free one) and starts serving on a daemon thread.
	public LineServer(InetAddress address, int port, String... lines) throws IOException
	{
		this.server = new ServerSocket(port, 50, address);
		this.lines = lines;
		setDaemon(true);
		start();
	}

	public int getPort()
	{
		return server.getLocalPort();
	}

	@Override
	public void run()
	{
		while (true)
		{
			try (Socket client = server.accept(); Writer out = new OutputStreamWriter(client.getOutputStream(), StandardCharsets.UTF_8))
			{
				for (String line : lines)
				{
					out.write(line + "\n");
				}
			}
			catch (IOException e)
			{
				// A client that went away; the next one is served.
			}
		}
	}
}
