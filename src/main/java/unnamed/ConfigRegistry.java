package unnamed;

import java.util.LinkedHashMap;

/** The registered config proxies by package name (entries is a RegistryMap over them). */
public class ConfigRegistry {
    public final Object entries = new RegistryMap(new LinkedHashMap());
}
