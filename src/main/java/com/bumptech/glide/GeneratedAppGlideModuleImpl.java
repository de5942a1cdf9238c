/*
 * Fits GcAppGlideModule into the GeneratedAppGlideModule shape Glide expects. Options, component
 * registration and the manifest-parsing flag are all forwarded to the one wrapped module. No other
 * module class is excluded. Every request manager is built through the ManagedImageRequestBuilder
 * constructor.
 */
package com.bumptech.glide;

import android.content.Context;

import androidx.annotation.NonNull;

import app.animation.ManagedImageRequestBuilder;

import com.bumptech.glide.manager.RequestManagerRetriever;

import JalraFen.GC9Gc9G9.util.GcAppGlideModule;

import java.util.Collections;
import java.util.Set;

/**
 * The class Glide's annotation processor writes for the app's @GlideModule, kept by hand like the
 * other generated classes of the app (AppRoom_Impl, the binding Impls, and the generated request API
 * in app.animation): Glide loads it by this name, lets GcAppGlideModule register its components, and
 * builds its request managers as ManagedImageRequestBuilder.
 */
final class GeneratedAppGlideModuleImpl extends GeneratedAppGlideModule {
    private final GcAppGlideModule appGlideModule;

    public GeneratedAppGlideModuleImpl(Context context) {
        // The context is not used. One module is built per instance and serves every forwarded
        // call.
        appGlideModule = new GcAppGlideModule();
    }

    @Override
    public void applyOptions(@NonNull Context context, @NonNull GlideBuilder builder) {
        appGlideModule.applyOptions(context, builder);
    }

    @Override
    public void registerComponents(@NonNull Context context, @NonNull Glide glide, @NonNull Registry registry) {
        appGlideModule.registerComponents(context, glide, registry);
    }

    @Override
    public boolean isManifestParsingEnabled() {
        return appGlideModule.isManifestParsingEnabled();
    }

    @NonNull
    @Override
    public Set<Class<?>> getExcludedModuleClasses() {
        // An empty set excludes no module class at all.
        return Collections.emptySet();
    }

    @NonNull
    @Override
    RequestManagerRetriever.RequestManagerFactory getRequestManagerFactory() {
        // The constructor reference serves as the factory, so RequestManagerRetriever gets a
        // ManagedImageRequestBuilder wherever it would create a request manager.
        return ManagedImageRequestBuilder::new;
    }
}
