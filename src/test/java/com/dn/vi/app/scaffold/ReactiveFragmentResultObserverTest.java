/*
 * Exercises ReactiveFragmentResultObserver against a live FragmentActivity. showDialog,
 * showFragment and showFragmentInContainer add a fragment under a tag and return an observable of
 * results. emitResult feeds that observable, and dispose() or the owner's destruction completes
 * it. When a fragment with that tag is already present, the observable instead emits
 * provideResult() once and completes. Only the latest subscriber to one result observable receives
 * values.
 */
package com.dn.vi.app.scaffold;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;

import com.dn.vi.app.base.app.BaseFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import app.redpacket.databinding.AdsOpenRedpacketFragmentBinding;
import io.reactivex.rxjava3.observers.TestObserver;

@RunWith(RobolectricTestRunner.class)
public class ReactiveFragmentResultObserverTest {
    /**
     * Field initialisers run once per test instance, so each test gets a freshly set-up activity
     * and its own fragment manager.
     */
    private final ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class).setup();
    private final FragmentManager manager = controller.get().getSupportFragmentManager();

    /**
     * provideResult returns a fixed 7 so tests can tell this fallback apart from values pushed
     * with emitResult. The constructor that takes an owner ties the observer to that lifecycle.
     */
    static class CodeObserver extends ReactiveFragmentResultObserver<Integer> {
        CodeObserver() {
        }

        CodeObserver(LifecycleOwner owner) {
            super(owner);
        }

        @Override
        public Integer provideResult() {
            return 7;
        }
    }

    /**
     * A minimal BaseFragment whose binding inflates an existing layout, so the container test can
     * check that the fragment's view is the binding root.
     */
    public static class PageFragment extends BaseFragment<AdsOpenRedpacketFragmentBinding> {
        @Override
        public AdsOpenRedpacketFragmentBinding createViewBinding(LayoutInflater inflater, ViewGroup container) {
            return AdsOpenRedpacketFragmentBinding.inflate(inflater, container, false);
        }
    }

    @Test
    public void showsADialogOnceAndAnAlreadyShownTagGivesTheProvidedResult() {
        CodeObserver observer = new CodeObserver();
        // test() subscribes at once. Idling lets the add transaction commit so that
        // findFragmentByTag can see the dialog.
        TestObserver<Integer> first = observer.showDialog(manager, "d", new AppCompatDialogFragment()).test();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(manager.findFragmentByTag("d"));
        observer.emitResult(1);
        // A value does not end the stream: one emitResult gives one onNext and no completion.
        first.assertValue(1).assertNotComplete();

        // Tag "d" is now taken, so the second call completes at once with provideResult's 7, and
        // the manager still holds a single fragment.
        observer.showDialog(manager, "d", new AppCompatDialogFragment()).test().assertResult(7);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, manager.getFragments().size());
    }

    @Test
    public void onlyTheLatestSubscriberGetsResultsAndDisposeCompletesIt() {
        CodeObserver observer = new CodeObserver();
        // The cast shows that showDialog returns the inner ResultObservable. Two subscriptions to
        // the same instance are then made in turn.
        ReactiveFragmentResultObserver<Integer>.ResultObservable results =
                (ReactiveFragmentResultObserver<Integer>.ResultObservable) observer.showDialog(manager, "d", new AppCompatDialogFragment());
        TestObserver<Integer> early = results.test();
        TestObserver<Integer> late = results.test();
        observer.emitResult(2);
        observer.dispose();
        // The later subscription replaced the earlier one, so only late receives 2, and dispose()
        // completes it.
        early.assertEmpty();
        late.assertResult(2);
    }

    @Test
    public void ownerDestroyedCompletesTheSubscriber() {
        // The activity is passed as the owner, so destroying it completes the subscriber even
        // though nothing was emitted.
        TestObserver<Integer> results = new CodeObserver(controller.get()).showDialog(manager, "d", new AppCompatDialogFragment()).test();
        controller.destroy();
        results.assertComplete();
    }

    @Test
    public void fragmentsAreAddedAloneOrInTheirContainer() {
        FrameLayout container = new FrameLayout(controller.get());
        // The container is given an id so showFragmentInContainer can find it once it is the
        // content view.
        container.setId(0x7f0a7001);
        controller.get().setContentView(container);
        CodeObserver observer = new CodeObserver();
        PageFragment inContainer = new PageFragment();
        observer.showFragmentInContainer(manager, container.getId(), "c", inContainer);
        PageFragment alone = new PageFragment();
        observer.showFragment(manager, "a", alone);
        shadowOf(Looper.getMainLooper()).idle();

        // The contained fragment's view sits in the container and is its binding root, while the
        // other fragment is found only by its tag.
        assertEquals(container, inContainer.getView().getParent());
        assertEquals(inContainer.getBinding().getRoot(), inContainer.getView());
        assertEquals(alone, manager.findFragmentByTag("a"));
        // Both tags are now in use, so repeating either call completes at once with the provided
        // 7.
        observer.showFragmentInContainer(manager, container.getId(), "c", new PageFragment()).test().assertResult(7);
        observer.showFragment(manager, "a", new PageFragment()).test().assertResult(7);
    }
}
