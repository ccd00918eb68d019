// moved from src/main/java/unnamed/MutableStateFlowImpl.kt (kotlin helper): replaced by the setter of value (MutableStateFlow)
    fun setValue(value: Any?) {
        updateState(null, value ?: NULL_MARKER)
    }
