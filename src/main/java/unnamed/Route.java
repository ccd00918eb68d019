/*
 * Holds one okhttp connection route: the Address, Proxy and resolved socket address. Routes are
 * equal when all three match, and toString shows only the socket address.
 */
package unnamed;

import okhttp3.Address;

import java.net.InetSocketAddress;
import java.net.Proxy;

public final class Route {
    public final Address address;
    public final Proxy proxy;
    public final InetSocketAddress socketAddress;

    public Route(Address address, Proxy proxy, InetSocketAddress socketAddress) {
        this.address = address;
        this.proxy = proxy;
        this.socketAddress = socketAddress;
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof Route) && ((Route) obj).address.equals(this.address) && ((Route) obj).proxy.equals(this.proxy) && Objects2.equal(((Route) obj).socketAddress, this.socketAddress);
    }

    @Override
    public final int hashCode() {
        // 31-multiplier hash whose seed term is 17 × 31 = 527, added to the address hash.
        return ((((this.address.hashCode() + 527) * 31) + this.proxy.hashCode()) * 31) + this.socketAddress.hashCode();
    }

    @Override
    public final String toString() {
        return "Route{" + this.socketAddress + "}";
    }
}
