/*
 * Wraps an ActivityResultLauncher in a no-argument callback. When invoked, it builds a visual
 * media request limited to images, launches it, and returns Unit.
 */
package app.media;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.PickVisualMediaRequest;
import androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ClickAction implements Function0 {
    /**
     * Picks the branch in invoke. Case 0 and every other value build the same image-only request,
     * so any int produces the same launch.
     */
    public final int kind;
    public final ActivityResultLauncher navigator;

    public ClickAction(ActivityResultLauncher navigator, int kind) {
        this.kind = kind;
        this.navigator = navigator;
    }

    @Override // T4.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                PickVisualMedia.VisualMediaType noOpHandler = PickVisualMedia.ImageOnly.INSTANCE;
                PickVisualMediaRequest onClickListener = new PickVisualMediaRequest.Builder().setMediaType(noOpHandler).build();
                // The launcher's input type must accept a PickVisualMediaRequest, because that is
                // the object handed to launch.
                this.navigator.launch(onClickListener);
                return Unit.INSTANCE;
            default:
                PickVisualMedia.VisualMediaType noOpHandler2 = PickVisualMedia.ImageOnly.INSTANCE;
                PickVisualMediaRequest onClickListener2 = new PickVisualMediaRequest.Builder().setMediaType(noOpHandler2).build();
                this.navigator.launch(onClickListener2);
                return Unit.INSTANCE;
        }
    }
}
