        /**
         * Passes three ten-element long arrays to super and keeps the third as scratch.
         */
        long[] first = new long[10];
        long[] second = new long[10];
        long[] third = new long[10];
        long[] fourth = new long[10];
        super(first, second, fourth);
        this.scratch = third;

