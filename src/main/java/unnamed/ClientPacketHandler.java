/*
 * Net handler for a ClientChannel that keeps, in order, every packet the channel hands it.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class ClientPacketHandler extends net.minecraft.a.a_2
{
	private final List packets = new ArrayList();

	@Override
	public void handlePacket(String packet)
	{
		packets.add(packet);
	}

	public List getPackets()
	{
		return packets;
	}
}
