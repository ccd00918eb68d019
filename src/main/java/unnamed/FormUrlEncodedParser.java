/*
 * Parses application/x-www-form-urlencoded text into a GenericUrl. parseForm reads one character
 * at a time, splitting pairs at '&' and names from values at the first '='. Each finished pair is
 * matched against the GenericUrl's declared fields through ClassInfo, and unmatched names go into
 * the url's map as lists of strings. Array fields are gathered in an ArrayValueMap and written
 * only once the input ends. CONTENT_TYPE is the form media type with a UTF-8 charset parameter.
 */
package unnamed;

import com.google.api.client.http.GenericUrl;
import com.google.api.client.http.HttpMediaType;
import com.google.api.client.util.ArrayValueMap;
import com.google.api.client.util.ClassInfo;
import com.google.api.client.util.Data;
import com.google.api.client.util.FieldInfo;
import com.google.api.client.util.GenericData;
import com.google.api.client.util.Types;
import com.google.api.client.util.escape.CharEscapers;

import java.io.StringReader;
import java.io.StringWriter;
import java.lang.reflect.Field;
import java.lang.reflect.Type;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Map;

public abstract class FormUrlEncodedParser {

	public static final String CONTENT_TYPE;

	static {
		HttpMediaType build = new HttpMediaType("application/x-www-form-urlencoded");
		Charset set = StandardCharsets.UTF_8;
		build.setParameter("charset", set == null ? null : set.name());
		CONTENT_TYPE = build.build();
	}

	/**
	 * v decides whether names and values are URI-decoded; with false they are kept as read.
	 * Example: "a=1&b=x%20y" with v true gives a the value "1" and b the value "x y".
	 */
	public static void parseForm(StringReader r, GenericUrl url, boolean v) {
		try {
			GenericUrl target = url;
			ClassInfo cache = ClassInfo.of(GenericUrl.class, false);
			List types = Arrays.asList(new Type[]{GenericUrl.class});

			GenericData modelCopy;
			// Both checks depend only on the GenericUrl class, not on the input, so they are made
			// once before reading.
			if (GenericData.class.isAssignableFrom(GenericUrl.class)) {
				modelCopy = (GenericData) target;
			} else {
				modelCopy = null;
			}

			Map map;
			if (Map.class.isAssignableFrom(GenericUrl.class)) {
				map = (Map) target;
			} else {
				map = null;
			}

			ArrayValueMap arrayValues = new ArrayValueMap(url);
			StringWriter nameBuf = new StringWriter();
			StringWriter valueBuf = new StringWriter();

			boolean readingName = true;

			while (true) {
				int ch = r.read();
				// '&' (38) ends a pair, '=' (61) splits name from value
				if (ch != -1 && ch != 38) {
					if (ch != 61) {
						if (readingName) {
							nameBuf.write(ch);
							continue;
						}
						valueBuf.write(ch);
						continue;
					}
					// Only the first '=' switches to the value; later ones become part of it, so
					// "k=a=b" gives k the value "a=b".
					if (readingName) {
						readingName = false;
						continue;
					}
					valueBuf.write(ch);
					continue;
				}

				// Reached on '&' and on end of input, so the last pair is stored even without a
				// trailing '&'.
				String name;
				if (v) {
					name = CharEscapers.decodeUri(nameBuf.toString());
				} else {
					name = nameBuf.toString();
				}

				// Pairs with an empty name, such as those from "&&" or "=x", are dropped.
				if (name.length() != 0) {
					String value;
					if (v) {
						value = CharEscapers.decodeUri(valueBuf.toString());
					} else {
						value = valueBuf.toString();
					}
					FieldInfo er = cache.getFieldInfo(name);
					if (er != null) {
						Field fld = er.getField();

						Type t = Data.resolveWildcardTypeOrTypeVariable(types, fld.getGenericType());

						// Array elements collect in arrayValues and are assigned only by setValues
						// at the end, since the array length is not known until all pairs are
						// read.
						if (Types.isArray(t)) {
							Class kls = Types.getRawArrayComponentType(types, Types.getArrayComponentType(t));
							arrayValues.put(fld, kls, Data.parsePrimitiveValue(Data.resolveWildcardTypeOrTypeVariable(types, kls), value));
						} else if (Types.isAssignableToOrFrom(Types.getRawArrayComponentType(types, t), Iterable.class)) {
							Collection col = (Collection) FieldInfo.getFieldValue(fld, url);

							// A missing collection is created from the field type and stored on
							// the url before the value is added.
							if (col == null) {
								col = Data.newCollectionInstance(t);
								er.setValue(url, col);
							}

							col.add(Data.parsePrimitiveValue(
									Data.resolveWildcardTypeOrTypeVariable(types, t == Object.class ? null : Types.getIterableParameter(t)), value));
						} else {
							er.setValue(url, Data.parsePrimitiveValue(Data.resolveWildcardTypeOrTypeVariable(types, t), value));
						}

					} else if (map != null) {
						// Repeated unknown names append to one list, so "t=1&t=2" stores ["1",
						// "2"] under t.
						ArrayList values = (ArrayList) map.get(name);
						if (values == null) {
							values = new ArrayList<>();
							if (modelCopy != null) {
								modelCopy.set(name, values);
							} else {
								map.put(name, values);
							}
						}
						values.add(value);
					}
				}

				// Fresh buffers keep the pair just handled from leaking into the next one.
				nameBuf = new StringWriter();
				valueBuf = new StringWriter();

				if (ch == -1) {
					arrayValues.setValues();
					return;
				}
				readingName = true;
			}
		} catch (Throwable thrown) {
			// sneakyThrow rethrows any checked exception, such as an IOException from read,
			// without wrapping or declaring it.
			throw sneakyThrow(thrown);
		}
	}

	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}

}
