/*
 * Wraps a picked File in a FileResult, so an Optional of File maps straight to a view action.
 */
package app.storage;

import java.util.function.Function;

import java.io.File;

public final class FileWrapperFunction implements Function {
    /**
     * The function is stateless, so this single shared instance is enough.
     */
    public static final FileWrapperFunction INSTANCE = new FileWrapperFunction();

    @Override
    public Function andThen(Function function) {
        return Function.super.andThen(function);
    }

    @Override
    public final Object apply(Object obj) {
        return new FileResult((File) obj);
    }

    @Override
    public Function compose(Function function) {
        return Function.super.compose(function);
    }
}
