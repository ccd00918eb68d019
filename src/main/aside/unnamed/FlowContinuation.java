// moved from FlowContinuation (a library's suspended state machine: the state fields and the constructor that nothing calls, lines 7-16, and the invokeSuspend body, lines 30-34)
    public StateHolder L$0;
    public StateSpec L$1;
    public Transformer4 L$2;
    public ResultRef L$3;
    public Object result;
    public int label;

    public FlowContinuation(Continuation coroutineParent) {
        super(coroutineParent);
    }

        this.result = obj;
        // The sign bit marks a resumption. The saved L$ fields supply the state, which is why null
        // arguments are passed.
        this.label |= Integer.MIN_VALUE;
        return BufferBase.resume(null, null, 0L, null, this);
