/*
 * Protocol-buffer-style message with four byte-string payloads, each tracked by a presence bit in
 * bitField0. The message's setters change it in place, while the nested Builder calls copyOnWrite
 * first once it has been built. dispatch serves the base class's generic operations, such as
 * creating instances, builders, the default instance and a lazily created shared parser.
 */
package unnamed;

public final class SignalBundle extends ProtoBuilder<SignalBundle, SignalBundle.Builder> implements ProtoMessageOrBuilder {
    /**
     * Created and registered in DEFAULT_INSTANCES by the static block, so the base class map can
     * reach it.
     */
    public static final SignalBundle DEFAULT_INSTANCE;
    /**
     * Marked volatile so that the double-checked lazy initialization in dispatch publishes a fully
     * built parser to other threads.
     */
    public static volatile MessageParser<SignalBundle> PARSER;
    /**
     * Presence bits are 1 for the first payload, 2 for the second, 4 for the third and 8 for the
     * fourth, so setting the third and first gives 5.
     */
    public int bitField0;
    /**
     * Unset payloads read as EMPTY rather than null.
     */
    public ImmutableBytes firstPayload_ = ImmutableBytes.EMPTY;
    public ImmutableBytes secondPayload_ = ImmutableBytes.EMPTY;
    public ImmutableBytes thirdPayload_ = ImmutableBytes.EMPTY;
    public ImmutableBytes fourthPayload_ = ImmutableBytes.EMPTY;

    static {
        SignalBundle signalBundle = new SignalBundle();
        DEFAULT_INSTANCE = signalBundle;
        ProtoBuilder.DEFAULT_INSTANCES.put(SignalBundle.class, signalBundle);
    }

    public SignalBundle() {
    }

    public final void setFirstPayload(ImmutableBytes byteString) {
        // getClass throws NullPointerException on null, which rejects null before the bit is set
        // or the field changes.
        byteString.getClass();
        bitField0 |= 1;
        firstPayload_ = byteString;
    }

    public final void setSecondPayload(ImmutableBytes byteString) {
        byteString.getClass();
        bitField0 |= 2;
        secondPayload_ = byteString;
    }

    public final void setThirdPayload(ImmutableBytes byteString) {
        byteString.getClass();
        bitField0 |= 4;
        thirdPayload_ = byteString;
    }

    public final void setFourthPayload(ImmutableBytes byteString) {
        byteString.getClass();
        bitField0 |= 8;
        fourthPayload_ = byteString;
    }

    /**
     * Getters return the stored value whether or not its presence bit is set.
     */
    public final ImmutableBytes getFirstPayload() {
        return firstPayload_;
    }

    public final ImmutableBytes getSecondPayload() {
        return secondPayload_;
    }

    public final ImmutableBytes getThirdPayload() {
        return thirdPayload_;
    }

    public final ImmutableBytes getFourthPayload() {
        return fourthPayload_;
    }

    /**
     * Starts from the default instance; its setters write into the builder's instance and return
     * the builder for chaining.
     */
    public static final class Builder extends ProtoBuilder.Builder<SignalBundle, Builder> implements ProtoMessageOrBuilder {
        public Builder() {
            super(SignalBundle.DEFAULT_INSTANCE);
        }

        public final Builder setFirstPayload(ImmutableBytes byteString) {
            // Once built, copyOnWrite is called before mutating and isBuilt is cleared, so the
            // next setter writes without copying again.
            if (isBuilt) {
                copyOnWrite();
                isBuilt = false;
            }
            SignalBundle.setFirstPayloadOf(instance, byteString);
            return this;
        }

        public final Builder setSecondPayload(ImmutableBytes byteString) {
            if (isBuilt) {
                copyOnWrite();
                isBuilt = false;
            }
            SignalBundle.setSecondPayloadOf(instance, byteString);
            return this;
        }

        public final Builder setThirdPayload(ImmutableBytes byteString) {
            if (isBuilt) {
                copyOnWrite();
                isBuilt = false;
            }
            SignalBundle.setThirdPayloadOf(instance, byteString);
            return this;
        }

        public final Builder setFourthPayload(ImmutableBytes byteString) {
            if (isBuilt) {
                copyOnWrite();
                isBuilt = false;
            }
            SignalBundle.setFourthPayloadOf(instance, byteString);
            return this;
        }

        /**
         * The argument is ignored; dispatch calls this constructor with null.
         */
        public Builder(MethodIndexMap ignored) {
            super(SignalBundle.DEFAULT_INSTANCE);
        }
    }

    @Override
    public final Object dispatch(int methodToInvoke, Object arg0, Object arg1) {
        // The method code is translated through ORDINAL_MAP, offset by one, before a case is
        // selected.
        switch (MethodIndexMap.ORDINAL_MAP[methodToInvoke - 1]) {
            case 1:
                return new SignalBundle();
            case 2:
                return new Builder(null);
            case 3:
                return new MessageSchemaInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", ""});
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                MessageParser<SignalBundle> parser = PARSER;
                if (parser == null) {
                    // Double-checked locking: the field is re-read under the class lock so only
                    // one parser is ever created.
                    synchronized (SignalBundle.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new ProtoBuilder.DefaultParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case 6:
                return Byte.valueOf((byte) 1);
            case 7:
                return null;
            default:
                // Any code outside the mapped cases is rejected.
                throw new UnsupportedOperationException();
        }
    }

    /**
     * Static forwarders that the Builder uses to invoke the instance setters.
     */
    public static void setThirdPayloadOf(SignalBundle signalBundle, ImmutableBytes byteString) {
        signalBundle.setThirdPayload(byteString);
    }

    public static void setFourthPayloadOf(SignalBundle signalBundle, ImmutableBytes byteString) {
        signalBundle.setFourthPayload(byteString);
    }

    public static void setFirstPayloadOf(SignalBundle signalBundle, ImmutableBytes byteString) {
        signalBundle.setFirstPayload(byteString);
    }

    public static void setSecondPayloadOf(SignalBundle signalBundle, ImmutableBytes byteString) {
        signalBundle.setSecondPayload(byteString);
    }
}
