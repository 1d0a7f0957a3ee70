package common;

/** Account access handed to the client callbacks when sign-in succeeds. */
public interface ConnectionInfo {
}
