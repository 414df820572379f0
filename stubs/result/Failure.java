// Stand-in for a library result type: a failed result holding its exception.
package result;

public final class Failure {

    public final Throwable exception;

    public Failure(Throwable exception) {
        this.exception = exception;
    }
}
