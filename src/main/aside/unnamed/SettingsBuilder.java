// moved from SettingsBuilder.setCount (nothing calls it), lines 9-13
    public final void setCount(int value) {
        copyOnWrite();
        SettingsMessage.setCount((SettingsMessage) this.instance, value);
    }

