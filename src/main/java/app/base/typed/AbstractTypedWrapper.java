package app.base.typed;

import app.typed.TypedContract;

/**
 * Declares nothing itself; it only combines TypedBase with TypedContract for subclasses.
 */
public abstract class AbstractTypedWrapper<T> extends app.typed.TypedBase<T> implements TypedContract<T> {
}
