/* Stand-in for the host game's net-handler type that ClientChannel names; the host game is not rebuilt. */
package net.minecraft.a;

public abstract class a_2
{
	public abstract void handlePacket(String packet);
}
