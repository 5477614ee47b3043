/*
 * Sits between an upstream source and a downstream Observer: it hands the upstream Disposable to a
 * consumer on subscribe, forwards values and terminal events, and runs an action when disposed.
 * The upstream field doubles as the state, so once it holds DISPOSED, terminal events stop
 * reaching downstream and the dispose action cannot run again.
 */
package com.bytedance.bdtracker;

/**
 * Calls a consumer with a Disposable then calls a run method after being disposed.
 * @param <T> the value type
 */
public final class DoOnDisposeObserver<T> implements Observer<T>, Disposable {

	final Observer<? super T> downstream;
	final Consumer<? super Disposable> onSubscribeConsumer;
	final Action onDisposeAction;

	Disposable upstream;

	public DoOnDisposeObserver(
			Observer<? super T> downstream,
			Consumer<? super Disposable> onSubscribeConsumer,
			Action onDispose
	) {
		this.downstream = downstream;
		this.onSubscribeConsumer = onSubscribeConsumer;
		this.onDisposeAction = onDispose;
	}

	@Override
	public void onSubscribe(Disposable d) {
		try {
			onSubscribeConsumer.accept(d);
		} catch (Throwable ex) {
			Exceptions.throwIfFatal(ex);
			d.dispose();
			this.upstream = DisposableState.DISPOSED;
			ErrorReporter.error(ex, downstream);
			return;
		}
		if (DisposableState.validate(upstream, d)) {
			upstream = d;

			downstream.onSubscribe(this);
		}
	}

	@Override
	public void onNext(T t) {
		downstream.onNext(t);
	}

	@Override
	public void onError(Throwable t) {
		Disposable s = upstream;
		if (s != DisposableState.DISPOSED) {
			upstream = DisposableState.DISPOSED;

			downstream.onError(t);
		} else {
			// Errors arriving after termination or disposal go to ErrorPlugins rather than
			// downstream.
			ErrorPlugins.onError(t);
		}
	}

	@Override
	public void onComplete() {
		Disposable s = upstream;
		if (s != DisposableState.DISPOSED) {
			upstream = DisposableState.DISPOSED;

			downstream.onComplete();
		}
	}

	@Override
	public void dispose() {
		Disposable s = upstream;
		if (s != DisposableState.DISPOSED) {
			upstream = DisposableState.DISPOSED;
			try {
				// An exception from the action is routed to ErrorPlugins, so the upstream is still
				// disposed below.
				onDisposeAction.run();
			} catch (Throwable e) {
				Exceptions.throwIfFatal(e);
				ErrorPlugins.onError(e);
			}

			s.dispose();
		}
	}

}
