/*
 * Immutable value record describing a device: architecture, model, core count, RAM, disk space,
 * simulator flag, state, manufacturer and model class. Equality, hashing and the text form all
 * cover the same nine fields. Two records with equal fields therefore compare equal, hash alike
 * and can stand in for each other as map keys.
 */
package unnamed;

public final class DeviceInfo2 extends DeviceRecord {
    public final int arch;
    public final String model;
    public final int cores;
    public final long ram;
    public final long diskSpace;
    public final boolean simulator;
    public final int state;
    public final String manufacturer;
    public final String modelClass;

    public DeviceInfo2(int arch, String model, int cores, long ram, long diskSpace, boolean simulator, int state, String manufacturer, String modelClass) {
        this.arch = arch;
        this.model = model;
        this.cores = cores;
        this.ram = ram;
        this.diskSpace = diskSpace;
        this.simulator = simulator;
        this.state = state;
        this.manufacturer = manufacturer;
        this.modelClass = modelClass;
    }

    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (object instanceof DeviceInfo2) {
            DeviceInfo2 device = (DeviceInfo2) object;
            // String fields are compared by calling equals on this object's values, so model,
            // manufacturer and modelClass must be non-null here and in hashCode.
            return this.arch == device.arch && model.equals(device.model) && cores == device.cores && ram == device.ram && diskSpace == device.diskSpace && simulator == device.simulator && state == device.state && manufacturer.equals(device.manufacturer) && modelClass.equals(device.modelClass);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int hash = arch;
        // Each step XORs one field into the running hash and multiplies by 1000003, in the same
        // field order as equals. This first step mixes the constant into arch before model joins.
        hash = (hash ^ 1000003) * 1000003;
        hash = (hash ^ model.hashCode()) * 1000003;
        hash = (hash ^ cores) * 1000003;
        long ramLong = ram;
        // A long is folded to 32 bits by XORing its high half into its low half, as Long.hashCode
        // does. For example, ram 0x100000002 folds to 1 ^ 2 = 3.
        hash = (hash ^ (int) (ramLong ^ (ramLong >>> 32))) * 1000003;
        long diskSpaceLong = diskSpace;
        hash = (hash ^ (int) (diskSpaceLong ^ (diskSpaceLong >>> 32))) * 1000003;
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false.
        hash = (hash ^ (simulator ? 1231 : 1237)) * 1000003;
        hash = (hash ^ state) * 1000003;
        hash = (hash ^ manufacturer.hashCode()) * 1000003;
        return hash ^ modelClass.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Device{arch=");
        sb.append(arch);
        sb.append(", model=");
        sb.append(model);
        sb.append(", cores=");
        sb.append(cores);
        sb.append(", ram=");
        sb.append(ram);
        sb.append(", diskSpace=");
        sb.append(diskSpace);
        sb.append(", simulator=");
        sb.append(simulator);
        sb.append(", state=");
        sb.append(state);
        sb.append(", manufacturer=");
        sb.append(manufacturer);
        sb.append(", modelClass=");
        // The last field and the closing brace go to Logger3.concatToString, and its return value
        // is the final text, labelled Device.
        return Logger3.concatToString(sb, modelClass, "}");
    }
}
