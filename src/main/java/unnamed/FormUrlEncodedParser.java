package unnamed;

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
		ContentTypeBuilder build = new ContentTypeBuilder("application/x-www-form-urlencoded");
		Charset set = StandardCharsets.UTF_8;
		build.setParameter("charset", set == null ? null : set.name());
		CONTENT_TYPE = build.build();
	}

	public static void parseForm(StringReader r, UrlBuilder url, boolean v) {
		try {
			UrlBuilder target = url;
			FieldCache cache = FieldCache.forClass(UrlBuilder.class, false);
			List types = Arrays.asList(new Type[]{UrlBuilder.class});

			ModelCopy modelCopy;
			if (ModelCopy.class.isAssignableFrom(UrlBuilder.class)) {
				modelCopy = (ModelCopy) target;
			} else {
				modelCopy = null;
			}

			Map map;
			if (Map.class.isAssignableFrom(UrlBuilder.class)) {
				map = (Map) target;
			} else {
				map = null;
			}

			ActiveResourceMap arrayValues = new ActiveResourceMap(url);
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
					if (readingName) {
						readingName = false;
						continue;
					}
					valueBuf.write(ch);
					continue;
				}

				String name;
				if (v) {
					name = UriDecoding.decode(nameBuf.toString());
				} else {
					name = nameBuf.toString();
				}

				if (name.length() != 0) {
					String value;
					if (v) {
						value = UriDecoding.decode(valueBuf.toString());
					} else {
						value = valueBuf.toString();
					}
					FieldAccessor er = cache.getFieldInfo(name);
					if (er != null) {
						Field fld = er.field;

						Type t = ReflectUtil.resolveType(types, fld.getGenericType());

						if (EnumSerializerFactory.isArray(t)) {
							Class kls = EnumSerializerFactory.getRawClass(types, EnumSerializerFactory.getArrayComponentType(t));
							arrayValues.addArrayValue(fld, kls, ReflectUtil.parseValue(value, ReflectUtil.resolveType(types, kls)));
						} else if (EnumSerializerFactory.isAssignableTo(EnumSerializerFactory.getRawClass(types, t), Iterable.class)) {
							Collection col = (Collection) FieldAccessor.getValue(fld, url);

							if (col == null) {
								col = ReflectUtil.newCollection(t);
								er.setValue(url, col);
							}

							col.add(ReflectUtil.parseValue(value,
									ReflectUtil.resolveType(types, t == Object.class ? null : EnumSerializerFactory.getIterableParameter(t, Iterable.class, 0))));
						} else {
							er.setValue(url, ReflectUtil.parseValue(value, ReflectUtil.resolveType(types, t)));
						}

					} else if (map != null) {
						ArrayList values = (ArrayList) map.get(name);
						if (values == null) {
							values = new ArrayList<>();
							if (modelCopy != null) {
								modelCopy.set(values, name);
							} else {
								map.put(name, values);
							}
						}
						values.add(value);
					}
				}

				nameBuf = new StringWriter();
				valueBuf = new StringWriter();

				if (ch == -1) {
					arrayValues.setArrays();
					return;
				}
				readingName = true;
			}
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}

}
