/*
 * Immutable value record for an application: an identifier, a version and four optional strings
 * (display version, installation UUID, development platform and its version). equals, hashCode and
 * toString all walk the same six fields in the same order, so two instances that compare equal
 * also hash equal. toString labels the value "Application" and prints an organization entry that
 * has no backing field.
 */
package unnamed;

public final class ApplicationData extends ApplicationReport {
   public final String identifier;
   public final String version;
   public final String displayVersion;
   public final String installationUuid;
   public final String developmentPlatform;
   public final String developmentPlatformVersion;

   /**
    * identifier and version are dereferenced in equals and hashCode without null checks, so both
    * must be non-null; the other four fields may be null.
    */
   public ApplicationData(String identifier, String version, String displayVersion, String installationUuid, String developmentPlatform, String developmentPlatformVersion) {
      this.identifier = identifier;
      this.version = version;
      this.displayVersion = displayVersion;
      this.installationUuid = installationUuid;
      this.developmentPlatform = developmentPlatform;
      this.developmentPlatformVersion = developmentPlatformVersion;
   }

   @Override
   public final boolean equals(Object other) {
      if (other == this) {
         return true;
      }

      // Fields are compared in declaration order, and the first mismatch falls through to the
      // final false.
      if (other instanceof ApplicationData) {
         ApplicationData that = (ApplicationData)other;
         if (this.identifier.equals(that.identifier) && this.version.equals(that.version)) {
            String displayVersion = this.displayVersion;
            // The four optional fields use null-safe comparison: two nulls match, and a null never
            // matches a non-null.
            if (displayVersion == null ? that.displayVersion == null : displayVersion.equals(that.displayVersion)) {
               String installationUuid = this.installationUuid;
               if (installationUuid == null ? that.installationUuid == null : installationUuid.equals(that.installationUuid)) {
                  String developmentPlatform = this.developmentPlatform;
                  if (developmentPlatform == null ? that.developmentPlatform == null : developmentPlatform.equals(that.developmentPlatform)) {
                     String developmentPlatformVersion = this.developmentPlatformVersion;
                     if (developmentPlatformVersion == null ? that.developmentPlatformVersion == null : developmentPlatformVersion.equals(that.developmentPlatformVersion)) {
                        return true;
                     }
                  }
               }
            }
         }
      }

      return false;
   }

   @Override
   public final int hashCode() {
      // The hash starts from 1000003 (0xf4243) XOR the identifier hash. Each later field is folded
      // in by multiplying the running hash and XORing in the field's hash, with null fields
      // contributing 0. int overflow simply wraps.
      int hash = ((this.identifier.hashCode() ^ 0xf4243) * 1000003 ^ this.version.hashCode()) * 1000003;
      String displayVersion = this.displayVersion;
      // The organization is always null; its hash of 0 is folded into this multiplier
      hash = (hash ^ (displayVersion == null ? 0 : displayVersion.hashCode())) * -721379959;
      String installationUuid = this.installationUuid;
      hash = (hash ^ (installationUuid == null ? 0 : installationUuid.hashCode())) * 1000003;
      String developmentPlatform = this.developmentPlatform;
      hash = (hash ^ (developmentPlatform == null ? 0 : developmentPlatform.hashCode())) * 1000003;
      String developmentPlatformVersion = this.developmentPlatformVersion;
      return hash ^ (developmentPlatformVersion != null ? developmentPlatformVersion.hashCode() : 0);
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("Application{identifier=");
      builder.append(this.identifier);
      builder.append(", version=");
      builder.append(this.version);
      builder.append(", displayVersion=");
      builder.append(this.displayVersion);
      builder.append(", organization=");
      // The organization slot prints as the literal text null because the class has no such field.
      builder.append((Object)null);
      builder.append(", installationUuid=");
      builder.append(this.installationUuid);
      builder.append(", developmentPlatform=");
      builder.append(this.developmentPlatform);
      builder.append(", developmentPlatformVersion=");
      // Logger3.appendAndBuild receives the builder, the last field and the closing brace, and
      // produces the returned string.
      return Logger3.appendAndBuild(builder, this.developmentPlatformVersion, "}");
   }
}
