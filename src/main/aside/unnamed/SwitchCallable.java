                case 3: {
                    PhotoItem2 dbImpl = (PhotoItem2) payload;
                    // ":memory:" is SQLite's name for a database held in memory rather than in a
                    // file.
                    return dbImpl.open(":memory:");
                }
                case 4: {
                    PickerItems pickerItems = ((EmojiPickerView) payload).F;
                    // Fails when the picker items have not been set yet.
                    if (pickerItems == null) {
                        Objects2.throwUninitialized("emojiPickerItems");
                        throw null;
                    }
                    return pickerItems;
                }
                case 5: {
                    FingerprintDialogActivity fingerprintDialogActivity = (FingerprintDialogActivity) payload;
                    int classMarker = FingerprintDialogActivity.a0;
                    return fingerprintDialogActivity.C();
                }

