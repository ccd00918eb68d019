// moved from src/main/java/unnamed/CropDialogKeyListener.java (onKey, an unused local), line 17
        int initCheck = CropImageActivity.f0;
