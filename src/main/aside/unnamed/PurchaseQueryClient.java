/*
 * Builds the purchase verification service. An HTTP client with two added interceptors is wrapped
 * into the client given to i7, together with a base URL, converter factories and call adapter
 * factories. PurchaseVerificationApi and every interface it extends are then checked, and a
 * dynamic proxy routes each call on apiService through l01, which holds the i7.
 */
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
        ij3 httpClient = new ij3(5);
        ArrayList interceptors = (ArrayList) httpClient.B;
        interceptors.add(new u90());
        interceptors.add(new mj());
        bd4 retrofitClient = new bd4(httpClient);
        ArrayList adapterFactories = new ArrayList();
        ArrayList converterFactories = new ArrayList();
        ht2 builder = new ht2(0);
        builder.f(null, "https://purchaseverification2.backend.example/v1/apps/com.bradevan/");
        it2 baseUrl = builder.b();
        /**
         * A base URL that ends in a slash has an empty last path segment, so any other URL is
         * rejected here before a client is built.
         */
        if (!"".equals(baseUrl.f.get(baseUrl.f.size() - 1))) {
            DynamicSetting.throwIllegalArgumentWithValue(baseUrl, "baseUrl must end in /: ");
            throw null;
        }
        fo2 e = new fo2();
        converterFactories.add(new go2(e));
        se executor = zu4.a;
        lf pluginFactory = zu4.c;
        ArrayList call2 = new ArrayList(adapterFactories);
        List defaultCallAdapterFactories = pluginFactory.e(executor);
        call2.addAll(defaultCallAdapterFactories);
        List defaultConverterFactories = pluginFactory.g();
        int size = converterFactories.size();
        /**
         * List order sets lookup priority: the w90 factory comes first, then the go2 wrapping the
         * fo2, then the defaults from zu4.c.
         */
        ArrayList group = new ArrayList(defaultConverterFactories.size() + 1 + size);
        group.add(new w90(0));
        group.addAll(converterFactories);
        group.addAll(defaultConverterFactories);
        List converterFactories2 = Collections.unmodifiableList(group);
        List callAdapterFactories = Collections.unmodifiableList(call2);
        defaultCallAdapterFactories.size();
        i7 retrofit = new i7(retrofitClient, baseUrl, converterFactories2, callAdapterFactories, executor);
        if (!PurchaseVerificationApi.class.isInterface()) {
            ModeSwitcher.failIllegalArgument("API declarations must be interfaces.");
            throw null;
        }
        ArrayDeque arrayDeque = new ArrayDeque(1);
        arrayDeque.add(PurchaseVerificationApi.class);
        /**
         * Breadth-first walk over the interface and its superinterfaces. A type parameter on any
         * of them fails with a message naming both that interface and the root one.
         */
        while (!arrayDeque.isEmpty()) {
            Class self = (Class) arrayDeque.removeFirst();
            if (self.getTypeParameters().length != 0) {
                StringBuilder sb = new StringBuilder("Type parameters are unsupported on ");
                sb.append(self.getName());
                if (self != PurchaseVerificationApi.class) {
                    sb.append(" which is an interface of ");
                    sb.append(PurchaseVerificationApi.class.getName());
                }
                throw new IllegalArgumentException(sb.toString());
            }
            Collections.addAll(arrayDeque, self.getInterfaces());
        }
        InvocationHandler h = new l01(retrofit);
        this.apiService = (PurchaseVerificationApi) Proxy.newProxyInstance(PurchaseVerificationApi.class.getClassLoader(), new Class[]{PurchaseVerificationApi.class}, h);
