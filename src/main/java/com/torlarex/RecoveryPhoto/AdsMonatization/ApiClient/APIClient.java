package com.torlarex.RecoveryPhoto.AdsMonatization.ApiClient;

import c.e.e.a0;
import c.e.e.c0.o;
import c.e.e.c_2;
import c.e.e.j;
import c.e.e.x;

import f.c0;
import f.f0;
import f.j0;
import f.o0.e_2;
import f.o0.h.f_2;
import f.y;
import f.z;

import h.d0;
import h.g_2;
import h.h_2;
import h.i;
import h.v;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

public class APIClient {

    /**
     * Holds the last client built. Every getClient call builds a new one and overwrites it.
     */
    public static d0 retrofit;

    public static d0 getClient() {
        z interceptor = new z() {
            @Override
            public j0 a(z.a_2 chain) {
                // modify request headers
                f_2 realChain = (f_2) chain;
                f0 request = realChain.e;
                f0.a_2 requestBuilder = new f0.a_2(request);
                // Every request through this client gets an Accept header. The chain's other two
                // values are passed on unchanged.
                requestBuilder.c_4.a("Accept", " application/json");
                return realChain.b(requestBuilder.a(), realChain.b, realChain.c_4);
            }
        };
        c0.b_2 clientBuilder = new c0.b_2();
        // All three client timeouts are set to 60 seconds.
        clientBuilder.t_2 = e_2.b("timeout", 60L, TimeUnit.SECONDS);
        clientBuilder.v = e_2.b("timeout", 60L, TimeUnit.SECONDS);
        clientBuilder.u_2 = e_2.b("timeout", 60L, TimeUnit.SECONDS);
        clientBuilder.d.add(interceptor);
        c0 okHttpClient = new c0(clientBuilder);

        o excluder = o.p;
        x longSerializationPolicy = x.DEFAULT;
        c_2 fieldNamingPolicy = c_2.IDENTITY;
        HashMap instanceCreators = new HashMap<>();
        List<a0> factories = new ArrayList<>();
        List hierarchyFactories = new ArrayList<>();
        int size = factories.size();
        // Room for both lists plus 3. With both lists empty here, the capacity is 0 + 0 + 3 = 3.
        int capacity = hierarchyFactories.size() + size + 3;
        ArrayList allFactories = new ArrayList<>(capacity);
        allFactories.addAll(factories);
        // Factories go in reversed, then the hierarchy factories reversed. Both are empty, so the
        // list stays empty.
        Collections.reverse(allFactories);
        ArrayList reversedHierarchyFactories = new ArrayList<>(hierarchyFactories);
        Collections.reverse(reversedHierarchyFactories);
        allFactories.addAll(reversedHierarchyFactories);
        j gson = new j(excluder, fieldNamingPolicy, instanceCreators, false, false, false, true, false, true, false, longSerializationPolicy, null, 2, 2, factories, hierarchyFactories, allFactories);

        h.z platform = h.z.c;
        List converterFactories = new ArrayList<>();
        ArrayList callAdapterFactories = new ArrayList<>();
        Objects.requireNonNull("https://www.api-host.example", "baseUrl == null");
        y.a_2 urlBuilder = new y.a_2();
        urlBuilder.d(null, "https://www.api-host.example");
        y baseUrl = urlBuilder.a();
        Objects.requireNonNull(baseUrl, "baseUrl == null");
        List<String> pathSegments = baseUrl.f_4;
        // A base URL whose last path segment is not empty, meaning its path does not end in '/',
        // is rejected here.
        if (!"".equals(pathSegments.get(pathSegments.size() - 1))) {
            String message = "baseUrl must end in /: " + baseUrl;
            throw new IllegalArgumentException(message);
        }
        converterFactories.add((h_2.a_2) Objects.requireNonNull(new h.i0.a.a_2(gson), "factory == null"));
        f.j.a_2 callFactory = Objects.requireNonNull((f.j.a_2) Objects.requireNonNull(okHttpClient, "client == null"), "factory == null");
        if (callFactory == null) {
            c0.b_2 defaultClientBuilder = new c0.b_2();
            callFactory = new c0(defaultClientBuilder);
        }
        Executor callbackExecutor = platform.a();
        ArrayList adapterFactories = new ArrayList<>(callAdapterFactories);
        i defaultCallAdapterFactory = new i(callbackExecutor);
        // When platform.a is set, g_2.a goes ahead of the default adapter factory; otherwise only
        // the default is added.
        adapterFactories.addAll(platform.a ? Arrays.asList(new h.e_2.a_2[]{g_2.a, defaultCallAdapterFactory}) : Collections.singletonList(defaultCallAdapterFactory));
        // One slot for h.c_2, one per added factory, and one for v.a when platform.a is set: at
        // most 1 + 1 + 1 = 3.
        int converterCapacity = converterFactories.size() + 1 + (platform.a ? 1 : 0);
        ArrayList converters = new ArrayList<>(converterCapacity);
        // h.c_2 always comes first, ahead of the added factories.
        converters.add(new h.c_2());
        converters.addAll(converterFactories);
        converters.addAll(platform.a ? Collections.singletonList(v.a) : Collections.emptyList());
        // Both lists are made read-only before being handed to d0.
        List unmodifiableConverters = Collections.unmodifiableList(converters);
        List unmodifiableAdapterFactories = Collections.unmodifiableList(adapterFactories);
        return retrofit = new d0(callFactory, baseUrl, unmodifiableConverters, unmodifiableAdapterFactories, callbackExecutor, false);
    }
}
