/*
 * Plays one narrated story picked by the launching screen, showing its title, its text and a seek
 * bar with elapsed and total time. onCreate reads the index from the intent, looks up the parallel
 * title, text and audio arrays, creates the player and wires the listeners. Playback starts only
 * when the play image is tapped. Each tap that starts playback begins a one-second progress loop
 * on the main-thread handler, which moves the seek bar and updates the elapsed time until playback
 * pauses or ends. The player and the pending loop runnable are shared by the listeners and are
 * torn down in onDestroy.
 */
package com.melnedex.qisasalanbiya;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class SongPlay_Activity extends Activity{
	 
	/**
	 * txtstarttime shows the elapsed time and txtendtime the total length, both in "mm.ss" form
	 * built with pad().
	 */
	TextView txttitle,txtsong,txtstarttime,txtendtime;
	SeekBar seekbar;
	ImageView imgplay,imgdownload,imgabout,imghome;
	private MediaPlayer mediaPlayer;
    /**
     * Stays zero until the play image is first tapped, because only the click handler reads the
     * duration; the seek and progress arithmetic both scale with it.
     */
    private int mediaFileLengthInMilliseconds;
    /**
     * Built on the thread that creates the activity, the main thread, so the runnables it posts
     * may touch views directly.
     */
    private final Handler handler = new Handler();
    /**
     * Holds the most recently posted progress runnable, so it can be removed before a new one is
     * posted and when the activity is destroyed.
     */
    Runnable notification;
    private AdView mAdView;
    /**
     * Index into all three static arrays. It comes from the "position" extra and must lie between
     * 0 and 29.
     */
    int songIndex;
	/**
	 * The three arrays below are parallel, each with 30 entries. The same index picks a title
	 * here, its text in song_lyrics and its audio in song_playlist, so a new story must be added
	 * to all three at the same position.
	 */
	public static String[] song_heading={
	"بداية الخلق",
	"آدم عليه السلام",
	"النبي إدريس عليه السلام",
	"نوح عليه السلام",
	"هود عليه السلام وقوم عاد",
	" صالح عليه السلام",
	"إبراهيمَ عليه السلام و تكسيره للأصنام",
	"إبراهيم وإسماعيل عليهما السلام وبناء الكعبة",
	"إبراهيم عليه السلام والطيور الأربعة",
	"إسماعيل عليه السلام",
	"يعقوب عليه السلام",
	"شعيب عليه السلام",
	"يوسف عليه السلام",
	"يوسف عليه السلام وامرأة العزيز",
	"يوسف عليه السلام و عودته لوالديه",
	"أيوب عليه السلام",
	"يونس عليه السلام ",
	"سيدنا موسى وفرعون",
	"سيدنا موسى يكلم الله عزوجل",
	"سيدنا موسى والسّحرة",
	"سيدنا موسى وقصة البقرة",
	"سيدنا موسى والخضر",
	"سيدنا يوشع وفتح بيت المقدس",
	"سيدنا داوود والتوراة",
	"سيدنا سليمان وبلقيس",
	"وفاة سيدنا سليمان",
	"عزير عليه السلام ",
	"زكريا ويحيى عليهما السلام",
	"سيدنا عيسى عليه السلام",
	"سيدنا محمد خاتم الأنبياء"
};


	
	/**
	 * Entries pass through Html.fromHtml before display, so any markup inside a string is
	 * interpreted rather than shown as typed.
	 */
	public static String[] song_lyrics={
		"عن عبادة ابن الصامت رضي الله عنه قال : قال رسول الله صلى الله عليه وسلم : إن أول ما خلق الله عز وجل هو القلم ثم قال له اكتب فجرى في تلك الساعة بما هو كائن إلى يوم القيامة . فهذا علم الله تعالى خطه القلم بما امره به سبحانه وتعالى في اللوح المحفوظ",
		"أبو البشر، خلقه الله بيده وأسجد له الملائكة وعلمه الأسماء وخلق له زوجته وأسكنهما الجنة وأنذرهما أن لا يقربا شجرة معينة ولكن الشيطان وسوس لهما فأكلا منها فأنزلهما الله إلى الأرض ومكن لهما سبل العيش بها وطالبهما بعبادة الله وحده وحض الناس على ذلك، وجعله خليفته في الأرض، وهو رسول الله إلى أبنائه وهو أول الأنبياء ",
		"كان صديقا نبيا ومن الصابرين، أول نبي بعث في الأرض بعد آدم، وهو أبو جد نوح، أنزلت عليه ثلاثون صحيفة، ودعا إلى وحدانية الله وآمن به ألف إنسان، وهو أول من خط بالقلم وأول من خاط الثياب ولبسها، وأول من نظر في علم النجوم وسيرها",
		"كان نوح تقيا صادقا أرسله الله ليهدي قومه وينذرهم عذاب الآخرة ولكنهم عصوه وكذبوه، ومع ذلك استمر يدعوهم إلى الدين الحنيف فاتبعه قليل من الناس، واستمر الكفرة في طغيانهم فمنع الله عنهم المطر ودعاهم نوح أن يؤمنوا حتى يرفع الله عنهم العذاب فآمنوا فرفع الله عنهم العذاب ولكنهم رجعوا إلى كفرهم، وأخذ يدعوهم 950 سنة ثم أمره الله ببناء السفينة وأن يأخذ معه زوجا من كل نوع ثم جاء الطوفان فأغرقهم أجمعين",
		"أرسل إلى قوم عاد الذين كانوا بالأحقاف، وكانوا أقوياء الجسم والبنيان وآتاهم الله الكثير من رزقه ولكنهم لم يشكروا الله على ما آتاهم وعبدوا الأصنام فأرسل لهم الله هودا نبيا مبشرا، كان حكيما ولكنهم كذبوه وآذوه فجاء عقاب الله وأهلكهم بريح صرصر عاتية استمرت سبع ليال وثمانية أيام",
		"أرسله الله إلى قوم ثمود وكانوا قوما جاحدين آتاهم الله رزقا كثيرا ولكنهم عصوا ربهم وعبدوا الأصنام وتفاخروا بينهم بقوتهم فبعث الله إليهم صالحا مبشرا ومنذرا ولكنهم كذبوه وعصوه وطالبوه بأن يأتي بآية ليصدقوه فأتاهم بالناقة وأمرهم أن لا يؤذوها ولكنهم أصروا على كبرهم فعقروا الناقة وعاقبهم الله بالصاعقة فصعقوا جزاء لفعلتهم ونجى الله صالحا والمؤمنين",
		"لما رأى إبراهيم عليه الصلاةُ والسلام أنهم ما زالوا مُتعلقين بأوهامهم مُتمسكين بعبادة أصنامهم عقَد النية على أن يكيدَ أصنامهم ويفعلَ بها أمرًا يقيم الحجة به عليهم لعلهم يفيقون من غفلتهم ويصحون من كَبوتهم، وكان من عادةِ قومِه أن يُقيموا لهم عيدًا، فلمّا حل عليهم عيدهم وهمّوا بالخروجِ إلى خارجِ بلدهم دعَوْه ليَخرج معهم فأخبرهم أنه سيقيم لأنه أراد التخلفَ عنهم ليكسرَ أصنامهم ويقيم الحجةَ عليهم...",
		"ذَهَب إبراهيمُ إلى أرض الحجازِ لزيارةِ ابنهِ إسماعيل..\nكانَ إسماعيلُ قد أصبَح فتًى، وكانَ يعيشُ في أرضِ الحجازِ مع قبيلةٍ جُرْهُم العربيّة.\nوهناكَ بنى سيّدُنا إبراهيمُ وإسماعيلُ بيتَ اللهِ ليكونَ رَمزاً للتوحيدِ في العالم.\nفكانت الكعبةُ أوّلَ بيتٍ وُضِعَ للناسِ بأمرِ اللهِ سبحانه، فيهِ آياتٌ بَيّناتٌ مَقامُ إبراهِيم ومَن دَخَلَهُ كانَ آمِناً.\nأكمَلَ سيّدُنا إبراهيمُ وإسماعيلُ بناءَ البيتِ، وقالا:\nـ رَبَّنا تَقَبَّلْ مِنّا إنّكَ أنتَ السَّميعُ العَليمُ.",
		"رَفَع إبراهيمُ يدَيه إلى السماءِ وقالَ:\nربِّ أرِني كيف تُحيي المَوْتى.\nاللهُ ربّنا قال:\nأوَ لَم تُؤمِنْ يا إبراهيم ؟!\nقالَ سيّدُنا إبراهيم:\nنَعَم، أنا أؤمن، ولكنْ لِيطمئنّ قلبي.\nأوحىَ الله سبحانه أن يأخُذَ أربعةً من الطُّيورِ ويَذبَحَهُنَّ ثم يُوزِّع لُحومَهنّ على أربعةِ جبال..\nسيّدُنا إبراهيمُ أخَذَ سِكّيناً وذبَحَ أربعةَ طيورٍ، وضَعَ لُحومَهنّ على أربعةِ جبال.\nليس هناك مَن يَستطيعُ أن يُعيدَ الحياةَ إلى الطيورِ الميّتة، إلاّ الله الذي خَلَق كلَّ شيء... الله الذي وَهَبَ الحياةَ للإنسانِ والحيوانِ والنبات.\nوَقَف سيّدُنا إبراهيم في وسطِ الجبالِ وهَتَف:\nأيّتُها الطيورُ الذَّبيحةُ؛ هَلُمِّي إلَيّ بإذنِ الله.\nوهنا حَدَثَ أمرٌ عجيب! عادَت رُؤوسُ الطُّيور إلى أجسادِها، وعادَتْ أجنِحَتُها، وعادَتِ الحياةُ في أجسامِها..\nقُلوبُها تَنبِضُ وأجنحتُها تَخفِق.. حَلَّقت الطيورُ في السماء، ثمّ هَبَطت عندَ قَدَمي سيّدنا إبراهيمَ. وسجَدَ سيّدُنا إبراهيم للهِ الخالقِ القادر.",
		"هو ابن إبراهيم البكر وولد السيدة هاجر، سار إبراهيم بهاجر - بأمر من الله - حتى وضعها وابنها في موضع مكة وتركهما ومعهما قليل من الماء والتمر ولما نفد الزاد جعلت السيدة هاجر تطوف هنا وهناك حتى هداها الله إلى ماء زمزم ووفد عليها كثير من الناس حتى جاء أمر الله لسيدنا إبراهيم ببناء الكعبة ورفع قواعد البيت، فجعل إسماعيل يأتي بالحجر وإبراهيم يبني حتى أتما البناء ثم جاء أمر الله بذبح إسماعيل حيث رأى إبراهيم في منامه أنه يذبح ابنه فعرض عليه ذلك فقال \"يا أبت افعل ما تؤمر ستجدني إن شاء الله من الصابرين\" ففداه الله بذبح عظيم، كان إسماعيل فارسا فهو أول من استأنس الخيل وكان صبورا حليما، يقال إنه أول من تحدث بالعربية البينة وكان صادق الوعد، وكان يأمر أهله بالصلاة والزكاة، وكان ينادي بعبادة الله ووحدانيته",
		"ابن إسحاق يقال له إسرائيل وتعني عبد الله، كان نبيا لقومه، وكان تقيا وبشرت به الملائكة جده إبراهيم وزوجته سارة عليهما السلام وهو والد يوسف",
		"أرسل شعيب إلى قوم مدين وكانوا يعبدون الأيكة وكانوا ينقصون المكيال والميزان ولا يعطون الناس حقهم فدعاهم إلى عبادة الله وأن يتعاملوا بالعدل ولكنهم أبوا واستكبروا واستمروا في عنادهم وتوعدوه بالرجم والطرد وطالبوه بأن ينزل عليهم كسفا من السماء فجاءت الصيحة وقضت عليهم جميعا",
		"نَحْنُ نَقُصُّ عَلَيْكَ أَحْسَنَ الْقَصَصِ بِمَا أَوْحَيْنَا إِلَيْكَ هَـذَا الْقُرْآنَ وَإِن كُنتَ مِن قَبْلِهِ لَمِنَ الْغَافِلِينَ (3) (يوسف)</ br>واختلف العلماء لم سميت هذه القصة أحسن القصص؟ قيل إنها تنفرد من بين قصص القرآن باحتوائها على عالم كامل من العبر والحكم.. وقيل لأن يوسف تجاوز عن إخوته وصبر عليهم وعفا عنهم.. وقيل لأن فيها ذكر الأنبياء والصالحين، والعفة والغواية، وسير الملوك والممالك، والرجال والنساء، وحيل النساء ومكرهن، وفيها ذكر التوحيد والفقه، وتعبير الرؤيا وتفسيرها، فهي سورة غنية بالمشاهد والانفعالات.. وقيل: إنها سميت أحسن القصص لأن مآل من كانوا فيها جميعا كان إلى السعادة",
		"بعد أن انتهى سيدنا يوسف من محنة البئر و معاناته فيه ، انتقل إلى محنة أخرى أصعب من سابقتها، فقد عمل يوسف في بيت سيد بمصر( العزيز) ، و قد أظهر يوسف في عمله كل ما يكنه من أمانة و نزاهة، مما زاد من ثقة العزيز به و لما كان يوسف يتمتع بجمال باهر وحسن في الخلق و الخلقة ، فتنت به امرأة العزيز و أحبته حباً شديداً، و أخذت تتقرب منه و تبدي له حبها ، إلا أن يوسف عليه السلام كان دائماً يعرض عنها امتثالاً لأوامر الله و خوفاً من عصيانه.",
		"أعلن يوسف لإخوته عن نفسه و أخبره بأنه أخوهم و عفا عنهم و ترفع عن إساءتهم، و أعطاهم قميصه ليعطوه لأبيهم حاملين في البشرى له و ليرد له بصره ، و في المرة الرابعة التي عاد فيها إخوة يوسف إلى مصر كان معهم أبوهم",
		"من سلالة سيدنا إبراهيم كان من النبيين الموحى إليهم، كان أيوب ذا مال وأولاد كثيرين ولكن الله ابتلاه في هذا كله فزال عنه، وابتلي في جسده بأنواع البلاء واستمر مرضه 18 عاما اعتزله فيها الناس إلا امرأته صبرت وعملت لكي توفر قوت يومهما حتى عافاه الله من مرضه وأخلفه في كل ما ابتلي فيه، ولذلك يضرب المثل بأيوب في صبره وفي بلائه، روي أن الله يحتج يوم القيامة بأيوب عليه السلام على أهل البلاء",
		"أرسله الله إلى قوم نينوى فدعاهم إلى عبادة الله وحده ولكنهم أبوا واستكبروا فتركهم وتوعدهم بالعذاب بعد ثلاث ليال فخشوا على أنفسهم فآمنوا فرفع الله عنهم العذاب، أما يونس فخرج في سفينة وكانوا على وشك الغرق فاقترعوا لكي يحددوا من سيلقى من الرجال فوقع ثلاثا على يونس فرمى نفسه في البحر فالتقمه الحوت وأوحى الله إليه أن لا يأكله فدعا يونس ربه أن يخرجه من الظلمات فاستجاب الله له وبعثه إلى مائة ألف أو يزيدون",
		"أرسله الله تعالى إلى فرعون وقومه، وأيده بمعجزتين، إحداهما هي العصا التي تلقف الثعابين، أما الأخرى فكانت يده التي يدخلها في جيبه فتخرج بيضاء من غير سوء، دعا موسى إلى وحدانية الله فحاربه فرعون وجمع له السحرة ليكيدوا له ولكنه هزمهم بإذن الله تعالى، ثم أمره الله أن يخرج من مصر مع من اتبعه، فطارده فرعون بجيش عظيم، ووقت أن ظن أتباعه أنهم مدركون أمره الله أن يضرب البحر بعصاه لتكون نجاته وليكون هلاك فرعون الذي جعله الله عبرة للآخرين",
		"أمر موسى بني إسرائيل أن يستغفروا الله ويتوبوا إليه. اختار منهم سبعين رجلا، الخير فالخير، وقال انطلقوا إلى الله فتوبوا إليه مما صنعتم وسلوه التوبة على من تركتم وراءكم من قومكم. صوموا وتطهروا وطهروا ثيابكم. خرج موسى بهؤلاء السبعين المختارين لميقات حدده له الله تعالى. دنا موسى من الجبل. وكلم الله تعالى موسى، وسمع السبعون موسى وهو يكلم ربه.\n\nولعل معجزة كهذه المعجزة تكون الأخير، وتكون كافية لحمل الإيمان إلى القلوب مدى الحياة. غير أن السبعين المختارين لم يكتفوا بما استمعوا إليه من المعجزة. إنما طلبوا رؤية الله تعالى. قالوا سمعنا ونريد أن نرى...",
		"أرسله الله تعالى إلى فرعون وقومه، وأيده بمعجزتين، إحداهما هي العصا التي تلقف الثعابين، أما الأخرى فكانت يده التي يدخلها في جيبه فتخرج بيضاء من غير سوء، دعا موسى إلى وحدانية الله فحاربه فرعون وجمع له السحرة ليكيدوا له ولكنه هزمهم بإذن الله تعالى، ثم أمره الله أن يخرج من مصر مع من اتبعه، فطارده فرعون بجيش عظيم، ووقت أن ظن أتباعه أنهم مدركون أمره الله أن يضرب البحر بعصاه لتكون نجاته وليكون هلاك فرعون الذي جعله الله عبرة للآخرين",
		"مكث موسى في قومه يدعوهم إلى الله. ويبدو أن نفوسهم كانت ملتوية بشكل لا تخطئه عين الملاحظة، وتبدو لجاجتهم وعنادهم فيما يعرف بقصة البقرة. فإن الموضوع لم يكن يقتضي كل هذه المفاوضات بينهم وبين موسى، كما أنه لم يكن يستوجب كل هذا التعنت. وأصل قصة البقرة أن قتيلا وجد يوما في بني إسرائيل، واختصم أهله ولم يعرفوا قاتله، وحين أعياهم الأمر لجئوا لموسى ليلجأ لربه. ولجأ موسى لربه فأمره أن يأمر قومه أن يذبحوا بقرة. وكان المفروض هنا أن يذبح القوم أول بقرة تصادفهم. غير أنهم بدءوا مفاوضتهم باللجاجة. اتهموا موسى بأنه يسخر منهم ويتخذهم هزوا، واستعاذ موسى بالله أن يكون من الجاهلين ويسخر منهم. أفهمهم أن حل القضية يكمن في ذبح بقرة.",
		"عرض موسى عليه السلام على الخضر مرافقته لطلب العلم، والشرط بينهما، وما حصل أثناء هذه الرحلة من أحداث، في تسلسل قرآني ثم انطلقا، وحصلت المواقف التي لم يصبر موسى عليها، وكان الختام حين افترقا، ليقدم المعلم للمتعلم تفسيراً لكل ما حصل، في دروس عظيمة ظلت خالدةً تتلى ",
		"ورد أنه الفتى الذي صاحب موسى للقاء الخضر. وهو النبي الذي أخرج الله على يديه بني إسرائيل من صحراء سيناء، وحاربوا أهل فلسطين وانتصروا عليهم",
		"آتاه الله العلم والحكمة وسخر له الجبال والطير يسبحن معه وألان له الحديد، كان عبدا خالصا لله شكورا يصوم يوما ويفطر يوما يقوم نصف الليل وينام ثلثه ويقوم سدسه وأنزل الله عليه الزبور وقد أوتي ملكا عظيما وأمره الله أن يحكم بالعدل",
		"آتاه الله العلم والحكمة وعلمه منطق الطير والحيوانات وسخر له الرياح والجن، وكان له قصة مع الهدهد حيث أخبره أن هناك مملكة باليمن يعبد أهلها الشمس من دون الله فبعث سليمان إلى ملكة سبأ يطلب منها الإيمان ولكنها أرسلت له الهدايا فطلب من الجن أن يأتوا بعرشها فلما جاءت ووجدت عرشها آمنت بالله",
		"في نهاية عمره أراد سليمان أن يتفرّغ لعبادة الله، فأمر الجن أن يبنوا له معبداً يتقرّب فيه لله، وأثناء مراقبته لهم حتى لا يتقاعسوا بالعمل وهو متكئ على عصاه توفّي عليه السلام دون أن يعلم أحد بذلك، فكانوا يظنّونه يصلّي لله ويذكره، حتى انتهوا من البناء، ولم يعلموا بوفاته حتى أكلت دابة الأرض عصاه ووقع على الأرض",
		"من أنبياء بني إسرائيل، أماته الله مئة عام ثم بعثه، جدد الدين لبني إسرائيل وعلمهم التوراة بعد أن نسوها",
		"ا عليه السلام عبد صالح تقي أخذ يدعو للدين الحنيف، كفل مريم العذراء، دعا الله أن يرزقه ذرية صالحة فوهب له يحيى الذي خلفه في الدعوة لعبادة الله الواحد القهار",
		"مثل عيسى مثل آدم خلقه الله من تراب وقال له كن فيكون، هو عيسى ابن مريم رسول الله وكلمته ألقاها إلى مريم، وهو الذي بشر بالنبي محمد، آتاه الله البينات وأيده بروح القدس وكان وجيها في الدنيا والآخرة ومن المقربين، كلم الناس في المهد وكهلا وكان يخلق من الطين كهيئة الطير فينفخ فيها فتكون طيرا، ويبرئ الأكمه والأبرص ويخرج الموتى كل بإذن الله، دعا المسيح قومه لعبادة الله الواحد الأحد ولكنهم أبوا واستكبروا وعارضوه، ولم يؤمن به سوى بسطاء قومه، رفعه الله إلى السماء وسيهبط حينما يشاء الله إلى الأرض ليكون شهيدا على الناس",
		"نسب الرسول صلى الله عليه وسلم: هو سيدنا أبو القاسم محمد بن عبد الله ، بن عبد المطلب ، بن هاشم ، بن مناف ، بن قصي ، بن كلاب ، بن مرة ،بن كعب ، بن لؤي ،بن غالب ، بن فهر ، ابن مالك ، بن النضر ، بن كنانة ، بن خزيمة ، بن مدركة ، بن إلياس ، بن مضر، بن نزار ، بن معد ، بن عدنان ، وينتهي نسبة الشريف إلى سيدنا إسماعيل ابن سيدنا إبراهيم عليهما السلام لما بلغ سيدنا محمد رسول الله صلى الله عليه وسلم أربعين سنه بعثه الله تعالى رحمة للعالمين ، وكافة للناس بشيرا و نذيرا"
	};
	
	/**
	 * Raw audio resource ids, opened with MediaPlayer.create in onCreate.
	 */
	public static int[] song_playlist={
	R.raw.bidaya,
	R.raw.adam,
	R.raw.idris,
	R.raw.nouh,
	R.raw.houd,
	R.raw.salih,
	R.raw.ibrahimas,
	R.raw.ibrahimka,
	R.raw.ibrahimto,
	R.raw.ismail,
	R.raw.yakob,
	R.raw.choaib,
	R.raw.youssefa,
	R.raw.youssefb,
	R.raw.youssefc,
	R.raw.ayoub,
	R.raw.younnes,
	R.raw.mossa,
	R.raw.mossab,
	R.raw.mossac,
	R.raw.mossad,
	R.raw.mossae,
	R.raw.yochaa,
	R.raw.daood,
	R.raw.solaymana,
	R.raw.solaymanb,
	R.raw.ozayir,
	R.raw.zakaria,
	R.raw.issa,
	R.raw.mohamed
};
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Must run before setContentView, because asking for a window feature after the content is
		// set throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.songplay_activity);
		mAdView = (AdView) findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		mAdView.loadAd(adRequest);
		 txttitle=(TextView) findViewById(R.id.text_heading);
				 txtsong=(TextView) findViewById(R.id.text_songyrics);
				 txtstarttime=(TextView) findViewById(R.id.xstarttimer);
				 txtendtime=(TextView) findViewById(R.id.xendtimer);
				 seekbar=(SeekBar) findViewById(R.id.seekBar1);
				 imgplay=(ImageView) findViewById(R.id.imgbtnplypause);
				  imgabout=(ImageView) findViewById(R.id.about_uspla);
				  imghome=(ImageView) findViewById(R.id.ximgvwHome);
				 Intent intent=getIntent();
				 // getExtras() returns null when the intent carries no extras, which would throw
				 // here. getInt falls back to 0 when the key is missing. An index outside 0 to 29
				 // throws on the array lookups below.
				 songIndex=intent.getExtras().getInt("position");
				txttitle.setText(song_heading[songIndex]);
				// toString drops the styling spans from the parsed text, so only the plain
				// characters reach the view.
				String formattedString = Html.fromHtml(song_lyrics[songIndex]).toString();
				txtsong.setText(formattedString);
				 // create returns a player that is already prepared, so no prepare() call is
				 // needed before start(). It returns null if the resource cannot be opened, and
				 // the first use below then throws a NullPointerException.
				 mediaPlayer=MediaPlayer.create(this, song_playlist[songIndex]);
				 
				// Only installs the play/pause click listener; nothing is heard until the user
				// taps.
				play();
				
				imgabout.setOnClickListener(new View.OnClickListener()
				{
					@Override
					public void onClick(View v) {
						Intent intentabo=new Intent(getApplicationContext(),
								About_Activity.class);
						startActivity(intentabo);
						
					}
				});
				imghome.setOnClickListener(new View.OnClickListener()
				{
					@Override
					public void onClick(View v) {
					// Uses the default back behaviour, which finishes this activity, so onDestroy
					// then stops and releases the player.
					onBackPressed();
						
					}
				});
				seekbar.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        // Seeking happens only while playing. That also means the click handler
                        // has already stored the duration.
                        if (mediaPlayer.isPlaying()) {
                            SeekBar sb = (SeekBar) v;
                            // Treats progress as a percentage on the same 0 to 100 scale the
                            // updater writes. Example: a 185000 ms file at progress 40 gives
                            // (185000 / 100) * 40 = 74000 ms. Dividing first truncates, so the
                            // position can fall short by under 100 ms when the length is not a
                            // multiple of 100.
                            int playPositionInMillisecconds = (mediaFileLengthInMilliseconds / 100) * sb.getProgress();
                            mediaPlayer.seekTo(playPositionInMillisecconds);
                        }
                        // Returning false lets the SeekBar handle the same event, so the thumb
                        // still follows the finger and a drag seeks on every move event.
                        return false;
                    }
                });

                mediaPlayer.setOnBufferingUpdateListener(new MediaPlayer.OnBufferingUpdateListener() {
                    @Override
                    public void onBufferingUpdate(MediaPlayer mp, int percent) {
                        // percent is the share of the media buffered, shown as the secondary bar
                        // on the same 0 to 100 scale.
                        seekbar.setSecondaryProgress(percent);
                    }
                });

                // After completion isPlaying() is false, so the progress loop stops rescheduling.
                // The next tap's start() plays again from the beginning.
                mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        /** MediaPlayer onCompletion event handler. Method which calls then song playing is complete*/
                        imgplay.setImageResource(R.drawable.play_btn);
                    }
                });
                
				
	}
	
	/**
	 * The handler toggles between start and pause by checking isPlaying(), so one image serves as
	 * both buttons. Its icon shows the action the next tap will take.
	 */
	public void play()
	{
		imgplay.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v) {
				// Refreshed on every tap. Example: 185000 ms gives 185 % 60 = 5 seconds and 3
				// minutes, shown as "03.05". Minutes wrap at 60, so a length of an hour or more
				// loses its hours.
				mediaFileLengthInMilliseconds=mediaPlayer.getDuration();
				int seconds=mediaFileLengthInMilliseconds/1000%60;
				int minutes=mediaFileLengthInMilliseconds/60000%60;
				String time=pad(minutes)+"."+pad(seconds);
				txtendtime.setText(time);
				if (!mediaPlayer.isPlaying()) {
					
					mediaPlayer.start();
                    imgplay.setImageResource(R.drawable.pause_btn);
                    // Stops the blink started on pause, so the elapsed label is steady again while
                    // playing.
                    txtstarttime.clearAnimation();
                } else {
                    mediaPlayer.pause();
                    // Fades the elapsed label from invisible to visible every 100 ms without end,
                    // so it blinks for as long as playback stays paused.
                    Animation anim = new AlphaAnimation(0.0f, 1.0f);
                    anim.setDuration(100); //You can manage the blinking time with this parameter
                    anim.setStartOffset(20);
                    anim.setRepeatCount(Animation.INFINITE);
                   
                    txtstarttime.startAnimation(anim);
                    imgplay.setImageResource(R.drawable.play_btn);
                }

                // Runs in both branches. After a pause it sets the bar once and schedules nothing;
                // after a start it begins the one-second loop.
                primarySeekBarProgressUpdater();
				
			}
		});
	}

	private void primarySeekBarProgressUpdater() {
        // Example: at 74000 ms of 185000 ms, 74000 / 185000 = 0.4, and times 100 gives progress
        // 40. The float cast is needed because integer division would give 0 for any position
        // short of the end.
        seekbar.setProgress((int) (((float) mediaPlayer.getCurrentPosition() / mediaFileLengthInMilliseconds) * 100)); // This math construction give a percentage of "was playing"/"song length"
        if (mediaPlayer.isPlaying()) {
            // A quick pause and resume leaves the previous update pending; it is dropped here so
            // only one chain runs.
            handler.removeCallbacks(notification);
            // The runnable first calls this method again, which sets the bar and posts a fresh
            // runnable into notification, and then updates the elapsed label. The loop therefore
            // keeps itself going once a second until isPlaying() turns false.
            notification = new Runnable() {
                public void run() {
                    primarySeekBarProgressUpdater();
                    int left=mediaPlayer.getCurrentPosition();
    				int lefttosecond=left/1000%60;
    				int leftminute=left/60000%60;
    				// Example: 74000 ms gives 1 minute and 14 seconds, shown as "01.14". Both
    				// fields are zero-padded by pad().
    				String timeleft=pad(leftminute)+"."+pad(lefttosecond);
    				txtstarttime.setText(timeleft);
                }
            };
            // The elapsed label first changes about one second after playback starts, since
            // nothing updates it sooner.
            handler.postDelayed(notification, 1000);
        }
    }
	/**
	 * Pads to two digits: 7 becomes "07" and 42 stays "42".
	 */
	private String pad(int i) {
		// Values below 10 get a leading zero and larger values are returned as they are, so 100
		// stays "100".
		return i >= 10 ? String.valueOf(i) : "0" + String.valueOf(i);
		
		
	}
	 @Override
	    public void onDestroy(){
	        super.onDestroy();
	        // stop is valid from the prepared, started, paused and completed states, and these are
	        // the only states this class leaves the player in. release then frees the player's
	        // native resources, after which it must not be used; that is why the field is set to
	        // null.
	        mediaPlayer.stop();
	        mediaPlayer.release();
	        mediaPlayer = null;
	        // Removes the pending progress runnable, which would otherwise call into mediaPlayer
	        // after it has been released and set to null. At most one runnable is pending.
	        handler.removeCallbacks(notification);
	     
	    }
	
}
