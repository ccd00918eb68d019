            /**
             * Switch arms on a kind code that convert one input object to another value. They
             * cover reading semantics config, looking up resources through composition locals,
             * unpacking a packed color, checking serializers and turning SerializableValue to and
             * from JSON. A null input to the string or value arms throws at the getClass check
             * before any work is done.
             */
            case 1:
                return ((NodeCoordinatorRef) obj).getNode().config.readConfig(SemanticsProperties.KEY);
            case 2:
                ReadScope readScope = (ReadScope) obj;
                CompositionLocal compositionLocal = LocalNotProvided.key;
                readScope.getClass();
                /**
                 * The key local is read and its result discarded; resources come from the context
                 * local.
                 */
                AppUtils.readLocal(readScope, compositionLocal);
                return ((Context) AppUtils.readLocal(readScope, LocalNotProvided.context)).getResources();
            case 3:
                return ((NodeCoordinatorRef) obj).getNode().config.readConfig(SemanticsProperties.KEY);
            case 12:
                /**
                 * The packed color is converted to the target color space before its channels are
                 * read. ColorValue takes them in red, green, blue, alpha order.
                 */
                long converted = BackgroundState.convert(((BackgroundState) obj).packed, ColorSpaces.CONVERSION_TARGET);
                float green = BackgroundState.green(converted);
                float blue = BackgroundState.blue(converted);
                float alpha = BackgroundState.alpha(converted);
                float red = BackgroundState.red(converted);
                return new ColorValue(red, green, blue, alpha);
            case 14:
                ModifierNode modifierNode = (ModifierNode) obj;
                LayoutNode layoutNode = modifierNode instanceof LayoutNode ? (LayoutNode) modifierNode : null;
                /**
                 * Only a deactivated LayoutNode triggers the warning; unit is returned either way.
                 */
                if (layoutNode != null && layoutNode.deactivated) {
                    Logger2.warn("Apply is called on deactivated node " + modifierNode);
                }
                return UnitValue.UNIT;
            case 15:
                /**
                 * The result is true for every serializer except a SkipMarker.
                 */
                return Boolean.valueOf(!(((DefaultSerializer2) obj) instanceof SkipMarker));
            case 16:
                ((String) obj).getClass();
                return NothingValue.INSTANCE;
            case 19:
                return EnumSerializerFactory.wrap(obj);
            case 24:
                return Objects2.defaultsOf(0.0f, 0.0f, null, 7);
            case 26:
                ((SerializableValue) obj).getClass();
                /**
                 * Kinds 26 and 28 encode with the same serializer that kinds 27 and the default
                 * decode with, so a value encoded by one kind can be decoded by the other.
                 */
                return Serialization.json.encodeToString(SerializableValue.Companion.serializer(), (SerializableValue) obj);
            case 27:
                ((String) obj).getClass();
                return (SerializableValue) Serialization.json.decodeFromString(SerializableValue.Companion.serializer(), (String) obj);
            case 28:
                ((SerializableValue) obj).getClass();
                return Serialization.json.encodeToString(SerializableValue.Companion.serializer(), (SerializableValue) obj);
            default:
                ((String) obj).getClass();
                return (SerializableValue) Serialization.json.decodeFromString(SerializableValue.Companion.serializer(), (String) obj);
