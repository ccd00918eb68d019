/*
 * Builds a DELETE request for "files/{fileId}" with no body and a Void response. The fields marked
 * with ParamKey are the request's parameters.
 */
package unnamed;

public final class DeleteFileRequest extends ParamSource {

   @ParamKey
   private String fileId;

   @ParamKey
   private Boolean enforceSingleParent;

   @ParamKey
   private Boolean supportsAllDrives;

   @ParamKey
   private Boolean supportsTeamDrives;

   public DeleteFileRequest(DriveFiles context, String fileId) {
      super(context.client, "DELETE", "files/{fileId}", (RequestContent)null, Void.class);
      // A null fileId is rejected with this message before it is stored.
      DimensionUtils.checkNotNull(fileId, "Required parameter fileId must be specified.");
      this.fileId = fileId;
   }

   @Override
   public final void put(Object value, String key) {
      // Named parameters are stored through putValue.
      this.putValue(value, key);
   }
}
