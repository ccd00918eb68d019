// Moved from src/main/java/unnamed/DispatchAdapter.java (hubsB), accept3: the cropper's private
// fields (Y, a0) and obfuscated o0(); the kept code calls its public/protected API instead.
                activity.o0();
            activity.Y = uri;
            CropImageView cropImageView = activity.a0;
            // The crop view may not exist yet, but the uri is still stored in Y.
            if (cropImageView != null) {
                cropImageView.setImageUriAsync(uri);
            }
            activity.o0();
