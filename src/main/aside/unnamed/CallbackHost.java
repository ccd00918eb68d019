/**
 * Holds one target object chosen by whichever constructor ran, and each instance method casts that
 * target to the type it needs, so a method works only on an instance built by the matching
 * constructor. verifySignature checks an Ed25519 signature against the 32-byte key from the
 * byte-array constructor: it bounds S, hashes R, the key and the message, reduces the hash,
 * decodes the key point, runs a combined scalar multiplication and compares the encoded result
 * with R. fromJson reads a whole document through the Adapter from the two-argument constructor.
 * mergeEntries pairs each pointer input with that pointer's previous state, kept in the map that
 * kind 22 creates. The remaining constructors wire a text view holder, a managed store or a
 * four-dot step indicator.
 */
public final class CallbackHost
        implements Loader,
        Mapper,
        Binder2,
        Tracker,
        Updater,
        Resolver,
        Navigator,
        Provider3,
        Handler2 {

    /**
     * Picks the target by kind: 12 builds a BackgroundEffection and enters it, and 22 (0x016)
     * builds the empty AssetEntryMap that mergeEntries later uses as its cache; any other value
     * returns without setting a target.
     */
    public CallbackHost(int kind) {
        switch (kind) {
            case 12: {
                BackgroundEffection store = new BackgroundEffection();
                this.target = store;
                // Only a store that is not disposed is entered; the entered flag is checked before
                // enter() and set after it returns, so a store already marked entered hits the
                // failure instead of entering again.
                if (!store.disposed) {
                    if (store.entered) {
                        StateErrors.fail("ManagedValuesStore tried to enter composition twice. Did you attempt to install the same store multiple times or into two compositions?");
                    }
                    store.enter();
                    store.entered = true;
                }
                return;
            }
            case 0x016:
                this.target = new AssetEntryMap(null);
                return;
        }
    }

    /**
     * Wraps a JSON adapter for fromJson, which casts the target back to Adapter; the config
     * argument is not stored.
     */
    public CallbackHost(Context2 config, Adapter adapter) {
        this.kind = 9;
        this.target = adapter;
    }

    /**
     * Builds the verifier used by verifySignature, with checks in a fixed order: FIPS mode rejects
     * Ed25519 outright with an IllegalStateException wrapping a GeneralSecurityException, then the
     * key must be exactly 32 bytes, then the curve constant d must be initialized; e.g. a 33-byte
     * key fails on length even when d is ready.
     */
    public CallbackHost(byte[] publicKey) {
        this.kind = 0;
        if (!FipsMode.enabled.get()) {
            if (publicKey.length == 32) {
                // The key is stored together with its length; verifySignature reads it back
                // through the bytes field.
                this.target = new PublicKeyData(publicKey.length, publicKey);
                if (Ed25519Constants.d != null) {
                    return;
                }
                Logger2.failState("Could not initialize Ed25519.");
                throw null;
            } else {
                Logger2.failArgument("Given public key's length is not 32.");
                throw null;
            }
        } else {
            throw new IllegalStateException(
                    new GeneralSecurityException("Can not use Ed25519 in FIPS-mode."));
        }
    }

    /**
     * Kind 1 only wraps the given view in a TextViewHolder and keeps that holder as the target.
     */
    public CallbackHost(TextView view) {
        this.kind = 1;
        TextViewHolder tVH = new TextViewHolder(view);
        this.target = tVH;
    }

    /**
     * Kind 21 builds a four-dot step indicator around the container; the dot map and the color are
     * filled in before select(0) runs, so select sees a complete indicator.
     */
    public CallbackHost(ViewGroup stepContainer) {
        this.kind = 21;
        AppHider dotIndicator = new AppHider(11, (byte) 0);
        dotIndicator.container = stepContainer;
        HashMap dots = new HashMap<>();
        dotIndicator.dots = dots;
        // Keys are zero-based step indices while the view ids count from 1, so step 0 maps to
        // dot_no_1 and step 3 to dot_no_4.
        ImageView dot1 = stepContainer.findViewById(R.id.dot_no_1);
        dots.put(0x0, dot1);
        ImageView dot2 = stepContainer.findViewById(R.id.dot_no_2);
        dots.put(0x01, dot2);
        ImageView dot3 = stepContainer.findViewById(R.id.dot_no_3);
        dots.put(0x02, dot3);
        ImageView dot4 = stepContainer.findViewById(R.id.dot_no_4);
        dots.put(0x03, dot4);
        dotIndicator.color = stepContainer.getContext().getColor(R.color.dark_gray);
        this.target = dotIndicator;
        dotIndicator.select(0x0);
    }


    // Ed25519 verification of a signature over the message with the stored public key
    public void verifySignature(byte[] signature, byte[] message)
            throws GeneralSecurityException {
        // A signature is R in bytes 0 to 31 followed by S in bytes 32 to 63; any other length
        // fails before the key is even read.
        if (signature.length != 64) {
            throw new GeneralSecurityException(
                    "The length of the signature is not 64.");
        }

        // The cast requires an instance from the byte-array constructor, otherwise it throws
        // ClassCastException; the key is copied so the hash and point decoding below read their
        // own array.
        byte[] publicKey =
                ((PublicKeyData) this.target).bytes;
        byte[] officialPublicKey =
                new byte[publicKey.length];
        System.arraycopy(publicKey, 0x00, officialPublicKey, 0x00, publicKey.length);
        // Always true after the length check above, so control always reaches the scalar bound
        // test.
        if (signature.length == 64) {
            byte[] secondPart = Arrays.copyOfRange(signature, 32, 64);
            // Labelled so a mismatch found deep inside the computation can leave with break check
            // and fall through to the final throw.
            check:
            for (int pos = 31; pos >= 0; pos--) {
                int actByte = secondPart[pos] & 0xff;
                int expectedByte = CurveOps.groupOrder[pos] & 0xff;
                if (actByte != expectedByte) {
                    if (actByte < expectedByte) {
                        // The hash covers R, then the copied public key, then the message; this
                        // order defines the scalar h, and changing it changes every result.
                        MessageDigest sha512Digest =
                                (MessageDigest) TlsPrfAlgorithm.messageDigest.supplier.get();
                        sha512Digest.update(signature, 0x00, 32);
                        sha512Digest.update(officialPublicKey);
                        sha512Digest.update(message);
                        byte[] digest = sha512Digest.digest();

                        // reduce the digest modulo the group order
                        long d0 = CurveOps.load3(0, digest) & 0x1fffffL;
                        long d1 = CurveOps.load4(2, digest) >> 5 & 0x1fffffL;
                        long d2 = CurveOps.load3(5, digest) >> 2 & 0x1fffffL;
                        long d3 = CurveOps.load4(7, digest) >> 7 & 0x1fffffL;
                        long d4 = CurveOps.load4(10, digest) >> 4 & 0x1fffffL;
                        long d5 = CurveOps.load3(13, digest) >> 1 & 0x1fffffL;
                        long d6 = CurveOps.load4(15, digest) >> 6 & 0x1fffffL;
                        long d7 = CurveOps.load3(18, digest) >> 3 & 0x1fffffL;
                        long d8 = CurveOps.load3(21, digest) & 0x1fffffL;
                        long d9 = CurveOps.load4(23, digest) >> 5 & 0x1fffffL;
                        long d10 = CurveOps.load3(26, digest) >> 2 & 0x1fffffL;
                        long d11 = CurveOps.load4(28, digest) >> 7 & 0x1fffffL;
                        long d12 = CurveOps.load4(31, digest) >> 4 & 0x1fffffL;
                        long d13 = CurveOps.load3(34, digest) >> 1 & 0x1fffffL;
                        long d14 = CurveOps.load4(36, digest) >> 6 & 0x1fffffL;
                        long d15 = CurveOps.load3(39, digest) >> 3 & 0x1fffffL;
                        long d16 = CurveOps.load3(42, digest) & 0x1fffffL;
                        long d17 = CurveOps.load4(44, digest) >> 5 & 0x1fffffL;
                        long d18 = CurveOps.load3(47, digest) >> 2 & 0x1fffffL;
                        long d19 = CurveOps.load4(49, digest) >> 7 & 0x1fffffL;
                        long d20 = CurveOps.load4(52, digest) >> 4 & 0x1fffffL;
                        long d21 = CurveOps.load3(55, digest) >> 1 & 0x1fffffL;
                        long d22 = CurveOps.load4(57, digest) >> 6 & 0x1fffffL;
                        long d23 = CurveOps.load4(60, digest) >> 3;
                        // First fold: limbs 18 to 23 are each multiplied by fixed constants and
                        // added into the six limbs 7 to 12 positions lower, e.g. d23 feeds limbs
                        // 11 to 16 and d18 feeds limbs 6 to 11, so the high limbs drop out of the
                        // value.
                        long s24 = d16 - d23 * 683901L;
                        long s25 = d23 * 136657L + d15 - d22 * 683901L;
                        long s26 = d22 * 136657L + (d14 - d23 * 997805L) - d21 * 683901L;
                        long s27 = d21 * 136657L + (d23 * 654183L + d13 - d22 * 997805L) - d20 * 683901L;
                        long s28 = d20 * 136657L + (d22 * 654183L + (d23 * 470296L + d12) - d21 * 997805L)
                                - d19 * 683901L;
                        long s29 = d18 * 666643L + d6;
                        long s30 = d18 * 654183L + (d19 * 470296L + (d20 * 666643L + d8));
                        long s31 = d18 * 136657L
                                + (d20 * 654183L + (d21 * 470296L + (d22 * 666643L + d10)) - d19 * 997805L);
                        // Carries round to nearest: adding 2^20 (1048576) before an arithmetic
                        // shift by 21 leaves each limb roughly within ±2^20. E.g. a limb of
                        // 3,000,000 gives carry (3,000,000 + 1,048,576) >> 21 = 1 and keeps
                        // 3,000,000 − 2,097,152 = 902,848; a negative limb carries a negative
                        // amount.
                        long s32 = s29 + 1048576L >> 21;
                        long s33 = d18 * 470296L + (d19 * 666643L + d7) + s32;
                        long s34 = s29 - (s32 << 21);
                        long s35 = s30 + 1048576L >> 21;
                        long s36 = d19 * 654183L + (d20 * 470296L + (d21 * 666643L + d9)) - d18 * 997805L + s35;
                        long s37 = s31 + 1048576L >> 21;
                        long s38 = d19 * 136657L
                                + (d21 * 654183L + (d22 * 470296L + (d23 * 666643L + d11)) - d20 * 997805L)
                                - d18 * 683901L + s37;
                        long s39 = s31 - (s37 << 21);
                        long s40 = s28 + 1048576L >> 21;
                        long s41 = s27 + s40;
                        long s42 = s26 + 1048576L >> 21;
                        long s43 = s25 + s42;
                        long s44 = s24 + 1048576L >> 21;
                        long s45 = d17 + s44;
                        long s46 = s33 + 1048576L >> 21;
                        long s47 = s30 - (s35 << 21) + s46;
                        long s48 = s33 - (s46 << 21);
                        long s49 = s36 + 1048576L >> 21;
                        long s50 = s38 + 1048576L >> 21;
                        long s51 = s28 - (s40 << 21) + s50;
                        long s52 = s38 - (s50 << 21);
                        long s53 = s41 + 1048576L >> 21;
                        long s54 = s26 - (s42 << 21) + s53;
                        long s55 = s41 - (s53 << 21);
                        long s56 = s43 + 1048576L >> 21;
                        long s57 = s24 - (s44 << 21) + s56;
                        long s58 = s43 - (s56 << 21);
                        // Second fold: the partly reduced limbs 12 to 17 (s51, s55, s54, s58, s57,
                        // s45) are folded into limbs 0 to 11 with the same constants, and the low
                        // input limbs d0 to d5 first enter the sum here.
                        long s59 = s39 + s49 - s45 * 683901L;
                        long s60 = s45 * 136657L + (s36 - (s49 << 21)) - s57 * 683901L;
                        long s61 = s57 * 136657L + (s47 - s45 * 997805L) - s58 * 683901L;
                        long s62 = s58 * 136657L + (s45 * 654183L + s48 - s57 * 997805L) - s54 * 683901L;
                        long s63 = s54 * 136657L + (s57 * 654183L + (s45 * 470296L + s34) - s58 * 997805L)
                                - s55 * 683901L;
                        long s64 = s51 * 666643L + d0;
                        long s65 = s51 * 654183L + (s55 * 470296L + (s54 * 666643L + d2));
                        long s66 = s51 * 136657L
                                + (s54 * 654183L + (s58 * 470296L + (s57 * 666643L + d4)) - s55 * 997805L);
                        long s67 = s64 + 1048576L >> 21;
                        long s68 = s51 * 470296L + (s55 * 666643L + d1) + s67;
                        long s69 = s64 - (s67 << 21);
                        long s70 = s65 + 1048576L >> 21;
                        long s71 = s55 * 654183L + (s54 * 470296L + (s58 * 666643L + d3)) - s51 * 997805L + s70;
                        long s72 = s65 - (s70 << 21);
                        long s73 = s66 + 1048576L >> 21;
                        long s74 = s55 * 136657L
                                + (s58 * 654183L + (s57 * 470296L + (s45 * 666643L + d5)) - s54 * 997805L)
                                - s51 * 683901L + s73;
                        long s75 = s66 - (s73 << 21);
                        long s76 = s63 + 1048576L >> 21;
                        long s77 = s62 + s76;
                        long s78 = s63 - (s76 << 21);
                        long s79 = s61 + 1048576L >> 21;
                        long s80 = s60 + s79;
                        long s81 = s61 - (s79 << 21);
                        long s82 = s59 + 1048576L >> 21;
                        long s83 = s52 + s82;
                        long s84 = s59 - (s82 << 21);
                        long s85 = s68 + 1048576L >> 21;
                        long s86 = s72 + s85;
                        long s87 = s68 - (s85 << 21);
                        long s88 = s71 + 1048576L >> 21;
                        long s89 = s75 + s88;
                        long s90 = s71 - (s88 << 21);
                        long s91 = s74 + 1048576L >> 21;
                        long s92 = s78 + s91;
                        long s93 = s77 + 1048576L >> 21;
                        long s94 = s81 + s93;
                        long s95 = s77 - (s93 << 21);
                        long s96 = s80 + 1048576L >> 21;
                        long s97 = s84 + s96;
                        long s98 = s80 - (s96 << 21);
                        long s99 = s83 + 1048576L >> 21;
                        long s100 = s83 - (s99 << 21);
                        // s99 is the carry out of limb 11. It is folded into limbs 0 to 5 once
                        // more, then a plain carry chain without rounding runs from limb 0 upward,
                        // leaving every limb below the top one in 0 to 2^21 − 1.
                        long s101 = s99 * 666643L + s69;
                        long s102 = s74 - (s91 << 21) - s99 * 683901L;
                        long s103 = s101 >> 21;
                        long s104 = s99 * 470296L + s87 + s103;
                        long s105 = s101 - (s103 << 21);
                        long s106 = s104 >> 21;
                        long s107 = s99 * 654183L + s86 + s106;
                        long s108 = s104 - (s106 << 21);
                        long s109 = s107 >> 21;
                        long s110 = s90 - s99 * 997805L + s109;
                        long s111 = s107 - (s109 << 21);
                        long s112 = s110 >> 21;
                        long s113 = s99 * 136657L + s89 + s112;
                        long s114 = s110 - (s112 << 21);
                        long s115 = s113 >> 21;
                        long s116 = s102 + s115;
                        long s117 = s113 - (s115 << 21);
                        long s118 = s116 >> 21;
                        long s119 = s92 + s118;
                        long s120 = s116 - (s118 << 21);
                        long s121 = s119 >> 21;
                        long s122 = s95 + s121;
                        long s123 = s119 - (s121 << 21);
                        long s124 = s122 >> 21;
                        long s125 = s94 + s124;
                        long s126 = s122 - (s124 << 21);
                        long s127 = s125 >> 21;
                        long s128 = s98 + s127;
                        long s129 = s125 - (s127 << 21);
                        long s130 = s128 >> 21;
                        long s131 = s97 + s130;
                        long s132 = s128 - (s130 << 21);
                        long s133 = s131 >> 21;
                        long s134 = s100 + s133;
                        long s135 = s131 - (s133 << 21);
                        long s136 = s134 >> 21;
                        long s137 = s134 - (s136 << 21);
                        // That chain can push one more carry, s136, out of limb 11, so the same
                        // fold and upward carry pass runs once more; afterwards s142 through s172
                        // and s171 hold the twelve reduced limbs.
                        long s138 = 666643L * s136 + s105;
                        long s139 = s120 - s136 * 683901L;
                        long s140 = s138 >> 21;
                        long s141 = 470296L * s136 + s108 + s140;
                        long s142 = s138 - (s140 << 21);
                        long s143 = s141 >> 21;
                        long s144 = 654183L * s136 + s111 + s143;
                        long s145 = s141 - (s143 << 21);
                        long s146 = s144 >> 21;
                        long s147 = s114 - 997805L * s136 + s146;
                        long s148 = s144 - (s146 << 21);
                        long s149 = s147 >> 21;
                        long s150 = 136657L * s136 + s117 + s149;
                        long s151 = s147 - (s149 << 21);
                        long s152 = s150 >> 21;
                        long s153 = s139 + s152;
                        long s154 = s150 - (s152 << 21);
                        long s155 = s153 >> 21;
                        long s156 = s123 + s155;
                        long s157 = s153 - (s155 << 21);
                        long s158 = s156 >> 21;
                        long s159 = s126 + s158;
                        long s160 = s156 - (s158 << 21);
                        long s161 = s159 >> 21;
                        long s162 = s129 + s161;
                        long s163 = s159 - (s161 << 21);
                        long s164 = s162 >> 21;
                        long s165 = s132 + s164;
                        long s166 = s162 - (s164 << 21);
                        long s167 = s165 >> 21;
                        long s168 = s135 + s167;
                        long s169 = s165 - (s167 << 21);
                        long s170 = s168 >> 21;
                        long s171 = s137 + s170;
                        long s172 = s168 - (s170 << 21);
                        // Packs the twelve 21-bit limbs into 32 little-endian bytes, overwriting
                        // the start of the digest. Limb edges fall mid-byte: byte 2 takes bits 16
                        // to 20 of limb 0 and bits 0 to 2 of limb 1 (s145 << 5). From here on only
                        // digest[0..31] is used, as h.
                        digest[0] = (byte) (int) s142;
                        digest[1] = (byte) (int) (s142 >> 8);
                        digest[2] = (byte) (int) (s142 >> 16 | s145 << 5);
                        digest[3] = (byte) (int) (s145 >> 3);
                        digest[4] = (byte) (int) (s145 >> 11);
                        digest[5] = (byte) (int) (s145 >> 19 | s148 << 2);
                        digest[6] = (byte) (int) (s148 >> 6);
                        digest[7] = (byte) (int) (s148 >> 14 | s151 << 7);
                        digest[8] = (byte) (int) (s151 >> 1);
                        digest[9] = (byte) (int) (s151 >> 9);
                        digest[10] = (byte) (int) (s151 >> 17 | s154 << 4);
                        digest[11] = (byte) (int) (s154 >> 4);
                        digest[12] = (byte) (int) (s154 >> 12);
                        digest[13] = (byte) (int) (s154 >> 20 | s157 << 1);
                        digest[14] = (byte) (int) (s157 >> 7);
                        digest[15] = (byte) (int) (s157 >> 15 | s160 << 6);
                        digest[16] = (byte) (int) (s160 >> 2);
                        digest[17] = (byte) (int) (s160 >> 10);
                        digest[18] = (byte) (int) (s160 >> 18 | s163 << 3);
                        digest[19] = (byte) (int) (s163 >> 5);
                        digest[20] = (byte) (int) (s163 >> 13);
                        digest[21] = (byte) (int) s166;
                        digest[22] = (byte) (int) (s166 >> 8);
                        digest[23] = (byte) (int) (s166 >> 16 | s169 << 5);
                        digest[24] = (byte) (int) (s169 >> 3);
                        digest[25] = (byte) (int) (s169 >> 11);
                        digest[26] = (byte) (int) (s169 >> 19 | s172 << 2);
                        digest[27] = (byte) (int) (s172 >> 6);
                        digest[28] = (byte) (int) (s172 >> 14 | s171 << 7);
                        digest[29] = (byte) (int) (s171 >> 1);
                        digest[30] = (byte) (int) (s171 >> 9);
                        digest[31] = (byte) (int) (s171 >> 17);

                        // decode the public key point
                        long[] x = new long[10];
                        // y is read from the key bytes; the top bit of byte 31 is handled
                        // separately below as the sign of x.
                        long[] y = FieldOps.fromBytes(officialPublicKey);
                        long[] one = new long[10];
                        one[0] = 1L;
                        long[] xy = new long[10];
                        long[] u = new long[10];
                        long[] v = new long[10];
                        long[] vxx = new long[10];
                        long[] rootCheck = new long[10];
                        // From the curve equation, x² = u / v with u = y² − 1 and v = d·y² + 1; u
                        // and v are built in place, so y² must be in u before d is applied and
                        // before one is subtracted.
                        FieldOps.square(u, y);
                        FieldOps.multiply(v, u, Ed25519Constants.d);
                        FieldOps.subtract(u, u, one);
                        FieldOps.add(v, v, one);
                        // x starts as u·v⁷: v³ is squared to v⁶, then multiplied by v and by u.
                        // This is the base of the power step below.
                        long[] v3 = new long[10];
                        FieldOps.square(v3, v);
                        FieldOps.multiply(v3, v3, v);
                        FieldOps.square(x, v3);
                        FieldOps.multiply(x, x, v);
                        FieldOps.multiply(x, x, u);
                        // A fixed chain of squarings and multiplications raises u·v⁷ to (p − 5)/8
                        // = 2^252 − 3 for p = 2^255 − 19; the loop runs of 5, 10, 20, 10, 50, 100
                        // and 50 squarings build the long runs of one bits in that exponent.
                        long[] pow0 = new long[10];
                        long[] pow1 = new long[10];
                        long[] pow2 = new long[10];
                        FieldOps.square(pow0, x);
                        FieldOps.square(pow1, pow0);
                        FieldOps.square(pow1, pow1);
                        FieldOps.multiply(pow1, x, pow1);
                        FieldOps.multiply(pow0, pow0, pow1);
                        FieldOps.square(pow0, pow0);
                        FieldOps.multiply(pow0, pow1, pow0);
                        FieldOps.square(pow1, pow0);
                        for (int k = 1; k < 5; k++) {
                            FieldOps.square(pow1, pow1);
                        }
                        FieldOps.multiply(pow0, pow1, pow0);
                        FieldOps.square(pow1, pow0);
                        for (int k = 1; k < 10; k++) {
                            FieldOps.square(pow1, pow1);
                        }
                        FieldOps.multiply(pow1, pow1, pow0);
                        FieldOps.square(pow2, pow1);
                        for (int k = 1; k < 20; k++) {
                            FieldOps.square(pow2, pow2);
                        }
                        FieldOps.multiply(pow1, pow2, pow1);
                        FieldOps.square(pow1, pow1);
                        for (int k = 1; k < 10; k++) {
                            FieldOps.square(pow1, pow1);
                        }
                        FieldOps.multiply(pow0, pow1, pow0);
                        FieldOps.square(pow1, pow0);
                        for (int k = 1; k < 50; k++) {
                            FieldOps.square(pow1, pow1);
                        }
                        FieldOps.multiply(pow1, pow1, pow0);
                        FieldOps.square(pow2, pow1);
                        for (int k = 1; k < 100; k++) {
                            FieldOps.square(pow2, pow2);
                        }
                        FieldOps.multiply(pow1, pow2, pow1);
                        FieldOps.square(pow1, pow1);
                        for (int k = 1; k < 50; k++) {
                            FieldOps.square(pow1, pow1);
                        }
                        FieldOps.multiply(pow0, pow1, pow0);
                        FieldOps.square(pow0, pow0);
                        FieldOps.square(pow0, pow0);
                        // The candidate root is x = u·v³·(u·v⁷)^((p−5)/8); vxx = v·x² is then
                        // compared with u to tell which case applies.
                        FieldOps.multiply(x, pow0, x);
                        FieldOps.multiply(x, x, v3);
                        FieldOps.multiply(x, x, u);
                        FieldOps.square(vxx, x);
                        FieldOps.multiply(vxx, vxx, v);
                        FieldOps.subtract(rootCheck, vxx, u);
                        // If v·x² equals u, x is already a root. If it equals −u, x times sqrt(−1)
                        // is a root. Otherwise the key encodes no curve point and decoding throws.
                        if (CurveOps.isNonZero(rootCheck)) {
                            FieldOps.add(rootCheck, vxx, u);
                            if (CurveOps.isNonZero(rootCheck)) {
                                throw new GeneralSecurityException("Cannot convert given bytes to extended projective coordinates. No square root exists for modulo 2^255-19");
                            }
                            FieldOps.multiply(x, x, Ed25519Constants.sqrtMinusOne);
                        }
                        // Zero has no negative form, so x = 0 together with a set sign bit is an
                        // invalid encoding.
                        if (!CurveOps.isNonZero(x) && (officialPublicKey[31] & 0xff) >> 7 != 0) {
                            throw new GeneralSecurityException(
                                    "Cannot convert given bytes to extended projective coordinates. Computed x is zero and encoded x's least significant bit is not zero");
                        }
                        int xSign = FieldOps.toBytes(x)[0] & 1;
                        byte lastByte = officialPublicKey[31];
                        // bit is the highest slide position used by the scalar loop further down;
                        // it starts at 255.
                        int bit = 255;
                        // x is negated when its parity equals the sign bit, the reverse of plain
                        // decoding. The point kept from here is therefore the negation of the key
                        // point A, so the loop below computes h·(−A) + s·B, which is s·B − h·A.
                        if (xSign == (lastByte & 0xff) >> 7) {
                            for (int k = 0; k < 10; k++) {
                                x[k] = -x[k];
                            }
                        }
                        // The starting point has Z = 1 and T = x·y, so its extended coordinates
                        // need no division.
                        FieldOps.multiply(xy, x, y);
                        PaceStartBinding coords = new PaceStartBinding(x, y, one, 3);
                        PointHolder point = new PointHolder(coords, xy);

                        // precompute odd multiples of the public key point
                        CurvePoint[] table = new CurvePoint[8];
                        // table[0] holds −A itself.
                        table[0] = new CurvePoint(point);
                        PaceStartBinding doubledCoords = new PaceStartBinding(3);
                        long[] px = (long[]) doubledCoords.first;
                        long[] pt = new long[10];
                        PointHolder doubled = new PointHolder(doubledCoords, pt);
                        long[] sumSquared = new long[10];
                        // Doubles −A from (X, Y, 1): px = X², pz = Y² and pt = 2Z²; then px
                        // becomes (X+Y)² − (Y² + X²) = 2XY, py = Y² + X², pz = Y² − X² and pt =
                        // 2Z² − (Y² − X²). The result stays in this four-part form inside doubled.
                        FieldOps.square(px, x);
                        long[] pz = (long[]) doubledCoords.third;
                        FieldOps.square(pz, y);
                        FieldOps.square(pt, one);
                        FieldOps.add(pt, pt, pt);
                        long[] py = (long[]) doubledCoords.second;
                        FieldOps.add(py, x, y);
                        FieldOps.square(sumSquared, py);
                        FieldOps.add(py, pz, px);
                        FieldOps.subtract(pz, pz, px);
                        FieldOps.subtract(px, sumSquared, py);
                        FieldOps.subtract(pt, pt, pz);
                        // Each table step adds the copied doubled point to the previous entry, so
                        // the entries are 1, 3, 5, ... 15 times −A; e.g. table[3] = table[2] +
                        // 2·(−A) = 7·(−A). The copy is the fixed addend, while doubled is reused
                        // as the output of every addition.
                        PointHolder doubledCopy = new PointHolder(doubled);
                        for (int k = 1; k < 8; k++) {
                            CurveOps.addPoints(doubled, doubledCopy, table[k - 1]);
                            PointHolder entry = new PointHolder(doubled);
                            table[k] = new CurvePoint(entry);
                        }

                        // double-scalar multiplication over the sliding windows of both scalars
                        byte[] hSlide = CurveOps.slide(digest);
                        byte[] sSlide = CurveOps.slide(secondPart);
                        // result is the accumulator; sum is a scratch holder that receives a copy
                        // of result before each addition.
                        PointHolder result = new PointHolder(0);
                        PaceStartBinding resultCoords = result.coords;
                        long[] ry = (long[]) resultCoords.second;
                        long[] rz = (long[]) resultCoords.third;
                        PointHolder sum = new PointHolder(1);
                        // Skips top positions where both digits are zero, so the main loop starts
                        // at the highest nonzero digit; if every digit is zero, bit ends at −1 and
                        // the loop exits at once.
                        for (; bit >= 0 && hSlide[bit] == 0 && sSlide[bit] == 0; bit--) {
                        }
                        long[] rx;
                        long[] rt;
                        // Each pass doubles the accumulator once, then applies h's digit with the
                        // key table and S's digit with the base-point table, moving from the top
                        // position down to 0. rx and rt are read at the top of every pass, so
                        // after the break they hold the final accumulator's arrays.
                        while (true) {
                            rx = (long[]) resultCoords.first;
                            rt = result.t;
                            if (bit < 0) {
                                break;
                            }
                            long[] xt = new long[10];
                            long[] yz = new long[10];
                            long[] zt = new long[10];
                            // Converts the four-part form to projective coordinates (X·T, Y·Z,
                            // Z·T) and then doubles it with the same steps as the table setup.
                            FieldOps.multiply(xt, rx, rt);
                            FieldOps.multiply(yz, ry, rz);
                            FieldOps.multiply(zt, rz, rt);
                            long[] sumSq = new long[10];
                            FieldOps.square(rx, xt);
                            FieldOps.square(rz, yz);
                            FieldOps.square(rt, zt);
                            FieldOps.add(rt, rt, rt);
                            FieldOps.add(ry, xt, yz);
                            FieldOps.square(sumSq, ry);
                            FieldOps.add(ry, rz, rx);
                            FieldOps.subtract(rz, rz, rx);
                            FieldOps.subtract(rx, sumSq, ry);
                            FieldOps.subtract(rt, rt, rz);
                            // Both digits at a position share the single doubling above. Each
                            // addition first copies result into sum, because the addition writes
                            // its output into result.
                            byte hDigit = hSlide[bit];
                            if (hDigit > 0) {
                                PointHolder.copy(sum, result);
                                CurveOps.addPoints(result, sum, table[hSlide[bit] / 2]);
                            } else if (hDigit < 0) {
                                PointHolder.copy(sum, result);
                                CurveOps.subtractPoints(result, sum, table[-hSlide[bit] / 2]);
                            }
                            byte sDigit = sSlide[bit];
                            if (sDigit > 0) {
                                PointHolder.copy(sum, result);
                                // S's digits index the fixed base-point table with the same |d| /
                                // 2 rule as the key table.
                                CurveOps.addPoints(result, sum, Ed25519Constants.basePoints[sSlide[bit] / 2]);
                            } else if (sDigit < 0) {
                                PointHolder.copy(sum, result);
                                CurveOps.subtractPoints(result, sum, Ed25519Constants.basePoints[-sSlide[bit] / 2]);
                            }
                            bit--;
                        }

                        // encode the resulting point and compare it with the first half of the signature
                        long[] xt = new long[10];
                        long[] yz = new long[10];
                        long[] zt = new long[10];
                        // The final accumulator is converted to projective X, Y, Z once more
                        // before leaving the four-part form.
                        FieldOps.multiply(xt, rx, rt);
                        FieldOps.multiply(yz, ry, rz);
                        FieldOps.multiply(zt, rz, rt);
                        long[] zInv = new long[10];
                        long[] affineX = new long[10];
                        long[] affineY = new long[10];
                        long[] zSq = new long[10];
                        long[] z9 = new long[10];
                        long[] z11 = new long[10];
                        long[] z2p5 = new long[10];
                        long[] z2p10 = new long[10];
                        long[] z2p20 = new long[10];
                        long[] z2p50 = new long[10];
                        long[] z2p100 = new long[10];
                        long[] sqA = new long[10];
                        long[] sqB = new long[10];
                        // Computes 1/Z as Z^(p−2) with p = 2^255 − 19. z9 is Z⁸·Z and z11 is
                        // Z⁹·Z², and each later loop does two squarings per pass, alternating sqA
                        // and sqB; e.g. two squarings before the loop plus passes at k = 2, 4, 6
                        // and 8 give 10.
                        FieldOps.square(zSq, zt);
                        FieldOps.square(sqB, zSq);
                        FieldOps.square(sqA, sqB);
                        FieldOps.multiply(z9, sqA, zt);
                        FieldOps.multiply(z11, z9, zSq);
                        FieldOps.square(sqA, z11);
                        FieldOps.multiply(z2p5, sqA, z9);
                        FieldOps.square(sqA, z2p5);
                        FieldOps.square(sqB, sqA);
                        FieldOps.square(sqA, sqB);
                        FieldOps.square(sqB, sqA);
                        FieldOps.square(sqA, sqB);
                        FieldOps.multiply(z2p10, sqA, z2p5);
                        FieldOps.square(sqA, z2p10);
                        FieldOps.square(sqB, sqA);
                        for (int k = 2; k < 10; k += 2) {
                            FieldOps.square(sqA, sqB);
                            FieldOps.square(sqB, sqA);
                        }
                        FieldOps.multiply(z2p20, sqB, z2p10);
                        FieldOps.square(sqA, z2p20);
                        FieldOps.square(sqB, sqA);
                        for (int k = 2; k < 20; k += 2) {
                            FieldOps.square(sqA, sqB);
                            FieldOps.square(sqB, sqA);
                        }
                        FieldOps.multiply(sqA, sqB, z2p20);
                        FieldOps.square(sqB, sqA);
                        FieldOps.square(sqA, sqB);
                        for (int k = 2; k < 10; k += 2) {
                            FieldOps.square(sqB, sqA);
                            FieldOps.square(sqA, sqB);
                        }
                        FieldOps.multiply(z2p50, sqA, z2p10);
                        FieldOps.square(sqA, z2p50);
                        FieldOps.square(sqB, sqA);
                        for (int k = 2; k < 50; k += 2) {
                            FieldOps.square(sqA, sqB);
                            FieldOps.square(sqB, sqA);
                        }
                        FieldOps.multiply(z2p100, sqB, z2p50);
                        FieldOps.square(sqB, z2p100);
                        FieldOps.square(sqA, sqB);
                        for (int k = 2; k < 100; k += 2) {
                            FieldOps.square(sqB, sqA);
                            FieldOps.square(sqA, sqB);
                        }
                        FieldOps.multiply(sqB, sqA, z2p100);
                        FieldOps.square(sqA, sqB);
                        FieldOps.square(sqB, sqA);
                        for (int k = 2; k < 50; k += 2) {
                            FieldOps.square(sqA, sqB);
                            FieldOps.square(sqB, sqA);
                        }
                        FieldOps.multiply(sqA, sqB, z2p50);
                        FieldOps.square(sqB, sqA);
                        FieldOps.square(sqA, sqB);
                        FieldOps.square(sqB, sqA);
                        FieldOps.square(sqA, sqB);
                        FieldOps.square(sqB, sqA);
                        // After a last run of five squarings, the product with Z¹¹ gives Z^(p−2),
                        // which equals 1/Z for nonzero Z; X and Y are then scaled to affine
                        // coordinates.
                        FieldOps.multiply(zInv, sqB, z11);
                        FieldOps.multiply(affineX, xt, zInv);
                        FieldOps.multiply(affineY, yz, zInv);
                        // Encodes the point the same way as a public key, y's bytes with x's
                        // parity in the top bit of byte 31, so it can be compared byte for byte
                        // with R.
                        byte[] encoded = FieldOps.toBytes(affineY);
                        encoded[31] ^= (FieldOps.toBytes(affineX)[0] & 1) << 7;
                        // Any byte that differs from R jumps to the failure throw; matching all 32
                        // bytes returns normally, which means the signature is valid.
                        for (int k = 0; k < 32; k++) {
                            if (encoded[k] != signature[k]) {
                                break check;
                            }
                        }
                        return;
                    }
                    // Reached when S's byte is higher than the order's, meaning S is not below the
                    // order; leaving the loop leads to the failure throw.
                    break;
                }
            }
        }
        // Every rejection that reaches the end lands here: S not below the order, or the computed
        // point not matching R. A key that decodes to no curve point throws its own message
        // earlier.
        throw new GeneralSecurityException("Signature check failed.");
    }
    @Override
    public Object fromJson(Object reader) {
        JsonReader3 jsonReader = (JsonReader3) reader;
        CharStreamReader charStream = jsonReader.charStream;
        if (charStream == null) {
            charStream =
                    new CharStreamReader(jsonReader.source(), jsonReader.charset());
            jsonReader.charStream = charStream;
        }

        JsonReader2 jsonReader2 = new JsonReader2(charStream);
        jsonReader2.setMode(2);
        try {
            reader = ((Adapter) this.target).read(jsonReader2);
            // After the value, the next token code must be 0xA; anything else means content is
            // left over, and the call throws instead of ignoring it.
            if (jsonReader2.peekToken() != 0xA) {
                JsonIOException jsonIOException =
                        new JsonIOException(
                                "JSON document was not fully consumed.");
                throw jsonIOException;
            }
            return reader;
        } finally {
            jsonReader.close();
        }
    }
    /**
     * Builds one PointerChange per input in event.first, pairing the current state with the
     * previous state for the same id, and keeps only still-pressed pointers in the cache. The
     * target must be the map built by the kind-22 constructor. E.g. id 7 pressed at uptime 100
     * with no entry reports previous uptime 100 and previous pressed false; a later input for id 7
     * at 116 reports previous uptime 100 and previous pressed true.
     */
    public EntryResult2 mergeEntries(TaggedHolder event,
                                     Calculator calculator) {
        AssetEntryMap cache = (AssetEntryMap) this.target;

        AssetEntryMap changes =
                new AssetEntryMap(((ArrayList) event.first).size());
        for (Object item : ((ArrayList) event.first)) {
            EntryInput input = (EntryInput) item;
            long id = input.id;
            EntryCache cached = (EntryCache) cache.get(id);
            long previousUptime;
            long previousPosition;
            boolean previousPressed;
            // A pointer without a cache entry reports itself as its own previous state, not
            // pressed, so its first pressed input reads as a fresh press.
            if (cached == null) {
                previousUptime = input.uptime;
                previousPosition = input.position;
                previousPressed = false;
            } else {
                previousUptime = cached.uptime;
                previousPressed = cached.pressed;
                // The cached position is stored in screen space and mapped to local space through
                // the calculator, while an uncached pointer uses input.position directly.
                previousPosition = calculator.toLocal(cached.screenPosition);
            }
            changes.put(input.id, new PointerChange(input.id, input.uptime,
                    input.position,
                    input.pressed, input.pressure, previousUptime, previousPosition, previousPressed, input.type,
                    input.historical, input.scrollDelta,
                    input.originalPosition, input.buttons, input.modifiers));
            // A release removes the entry, so the next input for that id starts fresh. Because the
            // cache changes inside the loop, a second input with the same id in one batch sees the
            // state the first one stored.
            if (input.pressed) {
                cache.put(id, new EntryCache(input.uptime, input.screenPosition,
                        input.pressed));
            } else {
                cache.remove(id);
            }
        }

        // The result keeps the original event alongside the map of changes.
        return new EntryResult2(4, changes, event);
    }
// moved from CallbackHost.resetTimer (nothing calls it; library internals), lines 145-147
    public void resetTimer() {
        ((TimerHost) this.target).timer.restart();
    }
// moved from CallbackHost.reloadData (called only by TaskRunnable3 kind 11, which nothing constructs; purchases SDK internals), lines 145-150
    public void reloadData() {
        // The target must be a ReloadHelper. The current snapshot is posted to results first, then
        // an Action of kind 0x1B for the helper goes to the worker with the default scheduler, so
        // the snapshot is queued before the reload work.
        ReloadHelper helper = (ReloadHelper) this.target;
        helper.results.post(helper.snapshot(), null);
        helper.worker.post(new Action(0x1B, helper), Scheduler.DEFAULT);
    }

}
