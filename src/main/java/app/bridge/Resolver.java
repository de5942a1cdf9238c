package app.bridge;

import app.types.TypeHeader;
import app.types.TypeInfo;

public interface Resolver {

    /**
     * Interface fields are implicitly static final, so this is created once, when the interface
     * initializes.
     */
    TypeResolver instance = createInstance();

    interface Matcher {
        boolean test(TypeHeader candidate, TypeHeader original);
    }

    static TypeResolver createInstance() {
        return TypeResolvers.Holder.DEFAULT;
    }

    boolean matches(TypeInfo candidateMetadata, TypeInfo originalMetadata);
}
