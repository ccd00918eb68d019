/*
 * Builds a request URL from a template whose brace expressions are filled from the non-empty
 * fields of a parameter object. An expression names one or more variables and may start with a
 * character that picks a ParamStyle, which sets prefix, separator, naming and encoding. Each
 * variable is removed from the parameter map when it is used, and whatever remains at the end is
 * appended as query parameters.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;

public abstract class UrlTemplateExpander {
    /**
     * Keyed by the first character of an expression; a miss falls back to ParamStyle.SIMPLE.
     */
    public static final HashMap<Character, ParamStyle> formatsByChar = new HashMap();

    static {
        // Forces the styles to be initialized
        ParamStyle.values();
    }

    public static String expandTemplate(String baseUrl, String urlTemplate, ParamSource paramSource) {
        String url = urlTemplate;
        if (urlTemplate.startsWith("/")) {
            UrlBuilder urlBuilder = new UrlBuilder(baseUrl);
            urlBuilder.query = null;
            url = urlBuilder.getBaseUrl().concat(urlTemplate);
        } else if (!urlTemplate.startsWith("http://") && !urlTemplate.startsWith("https://")) {
            url = baseUrl.concat(urlTemplate);
        }
        LinkedHashMap paramMap = toParamMap(paramSource);
        StringBuilder stringBuilder = new StringBuilder();
        int length = url.length();
        int i = 0;
        while (i < length) {
            // 123 and 125 are the code points of '{' and '}', and text between expressions is
            // copied unchanged. The closing brace is searched from two past the opening one, so an
            // expression holds at least one character.
            int indexOf = url.indexOf(123, i);
            if (indexOf == -1) {
                stringBuilder.append(url.substring(i));
                break;
            }
            stringBuilder.append(url.substring(i, indexOf));
            int closeIndex = url.indexOf(125, indexOf + 2);
            i = closeIndex + 1;
            String substring = url.substring(indexOf + 1, closeIndex);
            Character valueOf = substring.charAt(0);
            ParamStyle paramStyle = formatsByChar.get(valueOf);
            if (paramStyle == null) {
                paramStyle = ParamStyle.SIMPLE;
            }
            TokenSplitter splitter = new TokenSplitter(12, new Tokenizer(','));
            Iterator it = splitter.tokenize(new TokenMatcher(splitter, false, TokenFilter.ALL, Integer.MAX_VALUE), substring);
            ArrayList arrayList2 = new ArrayList();
            while (it.hasNext()) {
                arrayList2.add((String) it.next());
            }
            ListIterator listIterator = Collections.unmodifiableList(arrayList2).listIterator();
            int i2 = 1;
            while (listIterator.hasNext()) {
                String str = (String) listIterator.next();
                boolean endsWith = str.endsWith("*");
                // After the first call to next, nextIndex is 1, so only the first variable loses
                // its leading character, and only when the style has an operator. Example:
                // "{?q,page*}" yields the names "q" and "page", and page is exploded because of
                // its trailing "*".
                int i3 = listIterator.nextIndex() == 1 && paramStyle.operator != null ? 1 : 0;
                int length2 = str.length();
                if (endsWith) {
                    length2--;
                }
                String substring2 = str.substring(i3, length2);
                Object value = paramMap.remove(substring2);
                // An absent or empty value emits nothing, not even a separator. i2 stays 1 until
                // something is written, so the style prefix appears only before the first emitted
                // value.
                if (value == null) {
                    continue;
                }
                if (i2 == 0) {
                    stringBuilder.append(paramStyle.separator);
                } else {
                    stringBuilder.append(paramStyle.prefix);
                    i2 = 0;
                }
                String formattedValue;
                // Iterators, Iterables and arrays are joined as lists. Enums use their JSON name
                // when one is set, simple values use toString, and any other object is expanded
                // from its fields as key and value pairs.
                if (value instanceof Iterator) {
                    formattedValue = joinValues(substring2, (Iterator) value, endsWith, paramStyle);
                } else if (!(value instanceof Iterable) && !value.getClass().isArray()) {
                    if (value.getClass().isEnum()) {
                        String jsonName = EnumInfo.of((Enum) value).jsonName;
                        if (jsonName == null) {
                            jsonName = value.toString();
                        }
                        formattedValue = formatValue(substring2, jsonName, paramStyle);
                    } else if (ReflectUtil.isSimpleValue(value.getClass())) {
                        formattedValue = formatValue(substring2, value.toString(), paramStyle);
                    } else {
                        LinkedHashMap paramMap2 = toParamMap(value);
                        if (paramMap2.isEmpty()) {
                            formattedValue = "";
                        } else {
                            StringBuilder stringBuilder2 = new StringBuilder();
                            String keyValueSeparator = "=";
                            String pairSeparator;
                            // Example: fields a=1 and b=2 under name p in a named style. Exploded,
                            // they give "a=1" and "b=2" joined by the style separator; otherwise
                            // they give "p=a,1,b,2".
                            if (endsWith) {
                                pairSeparator = paramStyle.separator;
                            } else {
                                if (paramStyle.named) {
                                    stringBuilder2.append(Encoders.urlEncoder.encode(substring2));
                                    stringBuilder2.append("=");
                                }
                                keyValueSeparator = ",";
                                pairSeparator = ",";
                            }
                            Iterator it2 = paramMap2.entrySet().iterator();
                            while (it2.hasNext()) {
                                Map.Entry entry = (Map.Entry) it2.next();
                                String key = (String) entry.getKey();
                                ParamStyle defaultStyle = ParamStyle.SIMPLE;
                                String encodedKey = paramStyle.encodeValue(key);
                                String encodeValue = paramStyle.encodeValue(entry.getValue().toString());
                                stringBuilder2.append(encodedKey);
                                stringBuilder2.append(keyValueSeparator);
                                stringBuilder2.append(encodeValue);
                                if (it2.hasNext()) {
                                    stringBuilder2.append(pairSeparator);
                                }
                            }
                            formattedValue = stringBuilder2.toString();
                        }
                    }
                } else {
                    formattedValue = joinValues(substring2, EnumSerializerFactory.asIterable(value).iterator(), endsWith, paramStyle);
                }
                stringBuilder.append(formattedValue);
            }
        }
        // At this point the map holds only parameters that no expression used.
        UrlBuilder.appendParams(paramMap.entrySet(), stringBuilder);
        return stringBuilder.toString();
    }

    /**
     * Named styles give the name, "=" and the encoded value; other styles give the encoded value
     * alone.
     */
    public static String formatValue(String paramName, String paramValue, ParamStyle style) {
        if (style.named) {
            return Strings.join(paramName, "=", style.encodeValue(paramValue));
        }
        return style.encodeValue(paramValue);
    }

    /**
     * Example: values x and y under name t in a named style with separator "&". Exploded, they
     * give "t=x&t=y"; otherwise they give "t=x,y". An empty iterator gives "" with no name.
     */
    public static String joinValues(String paramName, Iterator values, boolean explode, ParamStyle style) {
        if (!values.hasNext()) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        String separator;
        if (explode) {
            separator = style.separator;
        } else {
            if (style.named) {
                sb.append(Encoders.urlEncoder.encode(paramName));
                sb.append('=');
            }
            separator = ",";
        }
        while (true) {
            if (explode && style.named) {
                sb.append(Encoders.urlEncoder.encode(paramName));
                sb.append('=');
            }
            String value = values.next().toString();
            ParamStyle defaultStyle = ParamStyle.SIMPLE;
            sb.append(style.encodeValue(value));
            if (values.hasNext()) {
                sb.append(separator);
            } else {
                return sb.toString();
            }
        }
    }

    /**
     * Keeps the order of ReflectUtil.getFieldMap and drops values that are null or that
     * ReflectUtil.isEmptyValue reports as empty.
     */
    public static LinkedHashMap toParamMap(Object o) {
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        for (Map.Entry entry : (Set<Map.Entry>) ReflectUtil.getFieldMap(o).entrySet()) {
            Object value = entry.getValue();
            if (value != null && !ReflectUtil.isEmptyValue(value)) {
                linkedHashMap.put(entry.getKey(), value);
            }
        }
        return linkedHashMap;
    }
}
