package calls;

/** RxHttp stand-in (BodyParamFactory): marks the requests that carry a body. */
public interface BodyCallFactory extends CallFactory {
}
