// Stand-in for MVPArms (com.jess.arms): creates Retrofit services once and keeps them.
package com.jess.arms.integration;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Provider;

import retrofit2.Retrofit;

public class RepositoryManager implements IRepositoryManager {
    private final Provider<Retrofit> retrofit;
    /**
     * MVPArms keeps services in a size-limited cache, but this map keeps every service it creates.
     */
    private final Map<Class<?>, Object> services = new HashMap<>();

    public RepositoryManager(Provider<Retrofit> retrofit) {
        this.retrofit = retrofit;
    }

    @Override
    public synchronized <T> T obtainRetrofitService(Class<T> service) {
        Object instance = services.get(service);
        if (instance == null) {
            instance = retrofit.get().create(service);
            services.put(service, instance);
        }
        return service.cast(instance);
    }
}
