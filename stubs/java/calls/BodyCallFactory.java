// RxHttp stand-in (BodyParamFactory): marks the requests that carry a body.
package calls;

public interface BodyCallFactory extends CallFactory {
}
